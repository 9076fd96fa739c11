/*
 * Declares an empty class with no fields or methods, so it adds no state or behaviour to anything
 * that extends it.
 */
package com.zenverex.peaschat.bean;

public class BaseBean {
}

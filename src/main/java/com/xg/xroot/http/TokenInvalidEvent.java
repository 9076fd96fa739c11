package com.xg.xroot.http;

/**
 * 描述：token失效event
 */

public class TokenInvalidEvent {
}

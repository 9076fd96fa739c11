package com.umeng.socialize.shareboard;

/**
 * Stand-in for Umeng U-Share's SnsPlatform (not served here): a platform entry of the share board.
 */
public class SnsPlatform {
}

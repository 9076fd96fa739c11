package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse (not served here): where a photo taken from the picker would be stored
 * (public or private, the FileProvider authority, the sub directory).
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}

package top.zibin.luban;

/**
 * Stand-in for Luban (not served here): decides whether an image is compressed (true) or handed
 * back as it is (false).
 */
public interface CompressionPredicate {
    boolean apply(String path);
}

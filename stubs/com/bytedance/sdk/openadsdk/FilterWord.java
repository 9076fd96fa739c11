package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's FilterWord (not served here): one "not interested" reason.
 */
public class FilterWord {

    private String name;

    /**
     * name is never set here, so this always gives null.
     */
    public String getName() {
        return name;
    }
}

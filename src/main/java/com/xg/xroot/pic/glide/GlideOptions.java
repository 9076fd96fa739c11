package com.xg.xroot.pic.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * GlideRequests保存的请求参数类型
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}

package com.zenverex.peaschat.update;

import java.io.File;

/**
 * 功能: 文件下载
 */

public interface FileCallback {

    /**
     * 初始化
     */
    void onBefore();

    /**
     * 进度
     * @param progress 已下载量
     * @param total    总量
     */
    void onProgress(int progress, int total);

    /**
     * 错误处理
     */
    void onError(String e);

    /**
     * 返回下载的文件
     */

    void onResponse(File file);


}

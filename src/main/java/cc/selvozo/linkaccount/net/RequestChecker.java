package cc.selvozo.linkaccount.net;

import cc.selvozo.linkaccount.net.request.Request;

/**
 * @ClassName RequestChecker
 * @PackageName cc.selvozo.linkaccount.net
 * @Description 请求分类
 */
public class RequestChecker {

    /**
     * GET requests carry their parameters in the URL, which UrlFormatter completes.
     */
    public static boolean isFormattedRequest(Request request) {
        return !request.isPost();
    }

    /**
     * True only for requests made by createConfigRequest, which is itself a POST request.
     */
    public static boolean isConfigRequest(Request request) {
        return request.getType() == Request.TYPE_CONFIG;
    }
}

/*
 * A mutable pair with no logic of its own: each getter returns null until its setter has run, and
 * nothing checks that the response belongs to the request.
 */
package cc.selvozo.linkaccount.net;

import cc.selvozo.linkaccount.net.request.Request;
import cc.selvozo.linkaccount.net.request.Response;

/**
 * @ClassName RequestResult
 * @PackageName cc.selvozo.linkaccount.net
 * @Description 一个请求和它的应答，从请求线程交给主线程
 */
public class RequestResult {

    private Request request;
    private Response response;

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}

/*
 * Tests how BasePeasObserver sorts Retrofit responses and errors into onSuccess and onFailure.
 * onNext gets a Response wrapping a BasePeasEntity. Nine chosen statuses between 240 and 255
 * become failures that carry the body's message, other 2xx codes hand on the data, and an empty
 * 204 hands on null. onError reads the status and message from an HTTP error's JSON body, and it
 * maps a refused connection to code -1001.
 */
package com.xg.xroot.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.xg.xroot.http.bean.BasePeasEntity;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class BasePeasObserverTest {

    /** Records what the observer hands on instead of showing toasts. */
    private static class Recorder extends BasePeasObserver<String> {
        /**
         * Starts as "unset" so that a null passed to onSuccess can be told apart from no call at
         * all.
         */
        String data = "unset";
        Integer failCode;
        String failMessage;

        Recorder() {
            super(RuntimeEnvironment.getApplication(), false);
        }

        @Override
        public void disposableBack(Disposable disposable) {
        }

        @Override
        public void onSuccess(String s) {
            data = s;
        }

        @Override
        public void onFailure(int code, String message) {
            failCode = code;
            failMessage = message;
        }
    }

    private static BasePeasEntity<String> body(int status, String message, String data) {
        BasePeasEntity<String> entity = new BasePeasEntity<>();
        entity.setStatus(status);
        entity.setMessage(message);
        entity.setData(data);
        return entity;
    }

    private static Response<BasePeasEntity<String>> response(int code, BasePeasEntity<String> entity) {
        return Response.success(code, entity);
    }

    @Test
    public void businessStatusInThe2xxRangeIsAFailureWithTheBodysMessage() {
        // Each code is used both as the HTTP code and as the body status.
        for (int code : new int[]{240, 241, 242, 243, 245, 246, 249, 253, 255}) {
            Recorder recorder = new Recorder();
            recorder.onNext(response(code, body(code, "余额不足", "x")));
            assertEquals(Integer.valueOf(code), recorder.failCode);
            assertEquals("余额不足", recorder.failMessage);
            // A failure must not also deliver the data.
            assertEquals("unset", recorder.data);
        }
    }

    @Test
    public void other2xxCodesHandOnTheData() {
        // 244 and 254 lie inside the 240 to 255 span but are not treated as failures.
        for (int code : new int[]{200, 201, 244, 254}) {
            Recorder recorder = new Recorder();
            recorder.onNext(response(code, body(code, "ok", "payload")));
            assertEquals("payload", recorder.data);
            assertNull(recorder.failCode);
        }
        Recorder empty = new Recorder();
        // A 204 with no body still reaches onSuccess, with null.
        empty.onNext(Response.<BasePeasEntity<String>>success(204, null));
        assertNull(empty.data);
    }

    @Test
    public void anHttpErrorTakesStatusAndDecodedMessageFromTheErrorBody() {
        Recorder recorder = new Recorder();
        ResponseBody errorBody = ResponseBody.create(MediaType.parse("application/json"),
                "{\"status\":422,\"message\":\"\\u624b\\u673a\\u53f7\\u9519\\u8bef\"}");
        recorder.onError(new HttpException(Response.error(422, errorBody)));
        assertEquals(Integer.valueOf(422), recorder.failCode);
        assertEquals("手机号错误", recorder.failMessage);
    }

    @Test
    public void aConnectionFailureIsReportedAsLocalNetworkError() {
        Recorder recorder = new Recorder();
        recorder.onError(new ConnectException("refused"));
        // A connection failure gets the local code -1001 and a fixed network message.
        assertEquals(Integer.valueOf(-1001), recorder.failCode);
        assertEquals("网络连接异常，请检查网络", recorder.failMessage);
    }
}

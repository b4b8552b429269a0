/*
 * Feeds single responses through BaseResponseFun and checks which pass on unchanged as values and
 * which end the stream with a BaseResponseException carrying the server's code and message.
 */
package com.melreto.entity.basic;

import com.melreto.entity.enums.APIErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class BaseResponseFunTest {

    private static BaseResponseBean response(String code, String msg) {
        BaseResponseBean bean = new BaseResponseBean();
        bean.setCode(code);
        bean.setMsg(msg);
        return bean;
    }

    private static TestObserver<BaseResponseBean> run(BaseResponseBean bean) {
        // flatMap lets the function answer with either the bean or an error; test() subscribes at
        // once, and Observable.just emits synchronously.
        return Observable.just(bean).flatMap(new BaseResponseFun<>()).test();
    }

    @Test
    public void successAndSilentFailuresPassOn() {
        BaseResponseBean ok = response(APIErrorCode.SUCCESS.getCode(), "done");
        run(ok).assertValue(ok).assertNoErrors();
        // A failure code with an empty message passes on as a value, and so does TOKEN_BAN with a
        // null message.
        BaseResponseBean silent = response("C99999", "");
        run(silent).assertValue(silent).assertNoErrors();
        BaseResponseBean banned = response(APIErrorCode.TOKEN_BAN.getCode(), null);
        run(banned).assertValue(banned).assertNoErrors();
    }

    @Test
    public void failuresWithMessageOrInvalidTokenBecomeErrors() {
        TestObserver<BaseResponseBean> wrong = run(response("C10001", "wrong code"));
        wrong.assertNoValues().assertError(BaseResponseException.class);
        wrong.assertError(t -> "C10001".equals(((BaseResponseException) t).getCode()) && "wrong code".equals(t.getMessage()));

        // TOKEN_INVALID becomes an error even with an empty message.
        run(response(APIErrorCode.TOKEN_INVALID.getCode(), ""))
                .assertError(t -> APIErrorCode.TOKEN_INVALID.getCode().equals(((BaseResponseException) t).getCode()));
    }
}

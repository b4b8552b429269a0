/*
 * Checks each response's code and either passes the response on or turns it into an error,
 * returning an ObservableSource so it fits an RxJava flatMap step.
 */
package com.melreto.entity.basic;

import android.text.TextUtils;

import com.melreto.entity.enums.APIErrorCode;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * 响应码异常时转为错误抛出，否则继续下发响应
 */
public class BaseResponseFun<T extends BaseResponseBean> implements Function<T, ObservableSource<T>> {
    @Override
    public ObservableSource<T> apply(T response) {
        // A non-success code with an empty message passes this check. It is stopped below only if
        // it is TOKEN_INVALID, or TOKEN_BAN with a message.
        if ((!response.getCode().equals(APIErrorCode.SUCCESS.getCode()))&&(!TextUtils.isEmpty(response.getMsg()))) {//非成功状态且错误信息不为空
            return Observable.error(new BaseResponseException(response.getCode(),response.getMsg()));
        }
        // TOKEN_INVALID fails even with an empty message, while TOKEN_BAN fails only when a
        // message is present.
        if (response.getCode().equals(APIErrorCode.TOKEN_INVALID.getCode())
                ||(response.getCode().equals(APIErrorCode.TOKEN_BAN.getCode())&&(!TextUtils.isEmpty(response.getMsg())))){
            return Observable.error(new BaseResponseException(response.getCode(),response.getMsg()));
        }
        return Observable.just(response);
    }
}

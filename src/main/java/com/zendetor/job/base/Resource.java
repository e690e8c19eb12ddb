package com.zendetor.job.base;

import com.zendetor.job.utils.MyUtils;

/**
 * One answer of the platform's API as the view model posts it: a success with its data, a failure
 * with the server's code, message and any data, or an error that kept the request from an answer.
 */
public class Resource<T> {
    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;
    private static final int ERROR = 2;

    private final int status;
    private final T data;
    private final String code;
    private final String message;
    private final Throwable throwable;

    private Resource(int status, T data, String code, String message, Throwable throwable) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
        this.throwable = throwable;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, null, null, null);
    }

    public static <T> Resource<T> failure(T data, String code, String message) {
        return new Resource<>(FAILURE, data, code, message, null);
    }

    public static <T> Resource<T> error(Throwable throwable) {
        return new Resource<>(ERROR, null, null, null, throwable);
    }

    public void handler(BaseActivity.Callback<T> callback) {
        MyUtils.cancelLoading();
        switch (status) {
            case SUCCESS:
                callback.onSuccess(data);
                break;
            case FAILURE:
                callback.onFailureFull(data, code, message);
                break;
            default:
                callback.onError(throwable);
                break;
        }
    }
}

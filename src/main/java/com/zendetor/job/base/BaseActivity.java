package com.zendetor.job.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.utils.MyUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the screen's binding, creates its view model of the first type argument, then runs
 * initData and setListener. loadData is left to each screen to call where it needs it.
 */
public abstract class BaseActivity<VM extends ViewModel, VB extends ViewBinding> extends AppCompatActivity {
    public VM mViewModel;
    public VB binding;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // The view model's class is the first type argument, given where this class is extended
        Class<?> cls = getClass();
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        Type vmType = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        mViewModel = new ViewModelProvider(this).get((Class<VM>) vmType);
        initData(savedInstanceState);
        setListener();
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void setListener();

    protected abstract void loadData();

    protected abstract VB getViewBinding();

    public Context getContext() {
        return this;
    }

    /**
     * Shows the screen as a dialog docked at the bottom, as wide as the display.
     */
    public void setActivityToDialogUI() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    public void skipIntentForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showLoading(String msg) {
        MyUtils.showLoading(this, msg);
    }

    public String getStringByUI(TextView view) {
        return view.getText().toString().trim();
    }

    public void removeFromSuperview(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * What a screen does with an answer of the view model; Resource.handler calls it once the
     * loading is closed. A failure or an error shows its message.
     */
    public static class Callback<T> {
        public void onSuccess(T data) {
        }

        public void onFailure(String code, String msg) {
            ToastUtils.showShort(msg);
        }

        /**
         * A failure that came with data; by default only its code and message count.
         */
        public void onFailureFull(T data, String code, String msg) {
            onFailure(code, msg);
        }

        public void onError(Throwable throwable) {
            ToastUtils.showShort("网络异常，请稍后再试");
        }
    }

    /**
     * The form the screens create inside an activity; classes outside one extend Callback.
     */
    public class OnCallback<T> extends Callback<T> {
    }
}

/*
 * Builds and launches activity intents through a chained call: from() stores the context and a new
 * instance in static fields, with() supplies or creates the intent, and a jump method sets the
 * target and starts it. All state is static and shared, so each chain should begin with from() and
 * end in a jump call. A successful jump resets the fields through clearInstance(); the early
 * returns on a null context or empty url do not reset them. URL jumps send an ACTION_VIEW intent
 * carrying the parsed URI to CommonInvokerActivity.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qualavan.wawaji.home.activity.CommonInvokerActivity;

/**
 * 说明:  一个能链式调用的跳转Helper类
 */
public class ActivityJumper {

    private static Intent intent;

    private static ActivityJumper instance;

    private static Context context;

    public static ActivityJumper from(Context context) {

        // A null context throws only when LogUtils.isDebug() is true; otherwise null is stored and
        // every jump method then returns without acting.
        if (context == null && LogUtils.isDebug()) {
            throw new RuntimeException("context must not be null!");
        }

        instance = new ActivityJumper();
        ActivityJumper.context = context;
        return instance;
    }

    /**
     * A null argument keeps any intent already in the static field, along with its extras; a new
     * empty intent is made only when none is stored.
     */
    public ActivityJumper with(Intent intent) {
        if (intent != null) {
            ActivityJumper.intent = intent;
        }

        if (null == ActivityJumper.intent) {
            ActivityJumper.intent = new Intent();
        }
        return instance;
    }

    public void jumpTo(String className) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            intent = new Intent();
        }
        // The class name is resolved against the context's own package, so it must be a fully
        // qualified activity class of this app.
        intent.setComponent(new ComponentName(context, className));
        context.startActivity(intent);
        clearInstance();
    }

    public void jumpTo(Class<?> clz) {

        if (context == null) {
            return;
        }
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(context, clz);
        context.startActivity(intent);
        clearInstance();
    }

    public void jump(String url) {
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (intent == null) {
            intent = new Intent();
        }
        try {
            // Action, target class and data overwrite any set on an intent passed to with(), while
            // its extras and flags are kept.
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClass(context, CommonInvokerActivity.class);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            // If startActivity throws, the exception is only printed and clearInstance is skipped,
            // so the context and intent stay stored for the next chain.
            clearInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike jump(), this goes through jumpSafely, which adds FLAG_ACTIVITY_NEW_TASK, and it
     * clears the static state even when the url is blank.
     */
    public void jumpToM(String url) {
        if (context == null) {
            return;
        }
        if (StringUtils.isNotBlank(url)) {
            jumpSafely(url);
        }
        clearInstance();
    }

    public void jumpSafely(String url) {
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (intent == null) {
            intent = new Intent();
        }
        try {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClass(context, CommonInvokerActivity.class);
            intent.setData(Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
            // Activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            clearInstance();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void clearInstance() {
        intent = null;
        context = null;
        instance = null;
    }
}

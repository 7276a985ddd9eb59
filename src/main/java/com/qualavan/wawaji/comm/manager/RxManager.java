/*
 * Groups RxJava subscriptions under string keys so that a whole group can be cancelled at once.
 * register(key) makes a key current and creates its list; insert adds an RxBean to the current
 * key's list; unregister(key) cancels each stored subscriber's subscription, clears the list and
 * drops the key. insert must follow register, because with no current key it does nothing.
 */
package com.qualavan.wawaji.comm.manager;

import com.qualavan.wawaji.comm.manager.http.SameSubscriber;

import app.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class RxManager {
    public static RxManager instance;

    public String currentKey;
    private ConcurrentHashMap<String, List<RxBean>> rxBeansByKey = new ConcurrentHashMap<String, List<RxBean>>();

    private RxManager() {

    }

    /**
     * Double-checked creation: the unlocked check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads from both creating one.
     */
    public static RxManager getIntance() {
        if (instance == null) {
            synchronized (RxManager.class) {
                if (instance == null) {
                    instance = new RxManager();
                }
            }
        }
        return instance;
    }

    public void insert(RxBean rxBean) {
        if (currentKey == null || rxBean == null) {
            return;
        }

        // If currentKey was already unregistered, this else branch creates a fresh list under it,
        // because unregister does not reset currentKey.
        if (rxBeansByKey.containsKey(currentKey)) {
            rxBeansByKey.get(currentKey).add(rxBean);
        } else {
            List<RxBean> list = new ArrayList<>();
            list.add(rxBean);
            rxBeansByKey.put(currentKey, list);
        }
    }

    public void register(String key) {
        if (key == null) {
            return;
        }
        currentKey = key;
        if (!rxBeansByKey.containsKey(key)) {
            ArrayList<RxBean> list = new ArrayList<>();
            rxBeansByKey.put(key, list);
        }
    }

    public void unregister(String key) {
        LogUtils.e("wawaji-debug", "key " + key);
        if (key == null) {
            return;
        }
        if (rxBeansByKey.get(key) != null) {
            List<RxBean> list = rxBeansByKey.get(key);
            if (list != null) {
                RxBean rxBean;
                Iterator<RxBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    rxBean = iterator.next();
                    if (rxBean != null) {
                        // Only subscribers that already hold a subscription are cancelled and
                        // nulled; one that has no subscription yet is left as it is.
                        if (rxBean.subscriber != null && rxBean.subscriber.getSubscription() != null) {
                            rxBean.subscriber.getSubscription().cancel();
                            rxBean.subscriber = null;
                        }
                        if (rxBean.flowable != null) {
                            rxBean.flowable.unsubscribeOn(Schedulers.io());
                            rxBean.flowable = null;
                        }
                    }
                }
                list.clear();
            }

            rxBeansByKey.remove(key);
        }
    }

    public static class RxBean {
        public Flowable flowable;
        public SameSubscriber subscriber;

        public RxBean(Flowable flowable, SameSubscriber subscriber) {
            this.flowable = flowable;
            this.subscriber = subscriber;
        }
    }
}

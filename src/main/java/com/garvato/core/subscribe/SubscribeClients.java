/*
 * Keeps one process-wide registry of subscription callbacks and fans each subscription result out
 * to them. addCallBack by default wraps the callback in a SubscribeClientProxy built by reflection
 * and records the wrapper in mProxyMap so removeCallBack can find it; with a null proxy class the
 * raw callback goes into the list directly. The four package-private on... methods log the result
 * and call the same-named method on every registered entry. All public and dispatch methods are
 * static synchronized, so they share the class lock.
 */
package com.garvato.core.subscribe;

import androidx.annotation.Nullable;

import com.yy.mobile.util.log.MLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SubscribeClients {

    private static final String TAG = "SubscribeClient";


    /**
     * Dispatch follows insertion order; a raw callback added twice appears twice, while a proxied
     * one is replaced.
     */
    private List<ISubscribeClient> mSubscribeClients = Collections.synchronizedList(new ArrayList<ISubscribeClient>());
    /**
     * Maps each original callback to its wrapper; only proxied registrations get an entry, and
     * this plain HashMap relies on the class lock held by the static methods.
     */
    private Map<ISubscribeClient, SubscribeClientProxy> mProxyMap = new HashMap<ISubscribeClient, SubscribeClientProxy>();

    /**
     * Holder idiom: the instance is created on the first call to instance(), and class
     * initialisation guarantees there is only one.
     */
    private static class SingletonHolder {
        private static final SubscribeClients instance = new SubscribeClients();
    }

    private SubscribeClients() {
    }

    private static SubscribeClients instance(){
        return SingletonHolder.instance;
    }

    /**
     * 注册订阅列表ISubscribeClient回调。
     */
    public static synchronized void addCallBack(ISubscribeClient subscribeCallBack) {
        addCallBack(subscribeCallBack, SubscribeClientProxy.class);
    }

    /**
     * 注册订阅列表ISubscribeClient回调。
     *
     * @param proxyClass    代理的类
     */
    public static synchronized void addCallBack(ISubscribeClient subscribeCallBack, @Nullable Class<SubscribeClientProxy> proxyClass) {
        if (subscribeCallBack == null) {
            return;
        }

        if (proxyClass != null) {
            try {
                // The proxy class must have a public constructor taking ISubscribeClient;
                // otherwise NoSuchMethodException is logged and nothing is registered.
                Constructor<SubscribeClientProxy> constructor = proxyClass.getConstructor(ISubscribeClient.class);
                SubscribeClientProxy proxy = constructor.newInstance(subscribeCallBack);
                // Adding the same callback again replaces its earlier proxy in the list and map.
                SubscribeClientProxy old = instance().mProxyMap.put(subscribeCallBack,proxy);
                if (old != null) {
                    instance().mSubscribeClients.remove(old);
                }
                instance().mSubscribeClients.add(proxy);
            } catch (IllegalAccessException e) {
                MLog.error(TAG,e);
            } catch (InstantiationException e) {
                MLog.error(TAG,e);
            } catch (InvocationTargetException e) {
                MLog.error(TAG,e);
            } catch (NoSuchMethodException e) {
                MLog.error(TAG,e);
            } catch (Throwable e) {
                MLog.error(TAG,e);
            }
        } else {
            instance().mSubscribeClients.add(subscribeCallBack);
        }
        MLog.debug(TAG,"add proxyMap("+instance().mProxyMap.size()+") = "+instance().mProxyMap);
        MLog.debug(TAG,"add clientList("+instance().mSubscribeClients.size()+") = "+instance().mSubscribeClients);
    }

    /**
     * 解除注册订阅列表ISubscribeClient回调。
     */
    public static synchronized void removeCallBack(ISubscribeClient subscribeCallBack) {
        if (subscribeCallBack == null) {
            return;
        }
        // The lookup decides what to remove: for a proxied registration the list holds the wrapper
        // rather than the original callback, so the wrapper is removed.
        SubscribeClientProxy proxy = instance().mProxyMap.get(subscribeCallBack);
        if(proxy!=null){
            instance().mProxyMap.remove(subscribeCallBack);
            instance().mSubscribeClients.remove(proxy);
        }else{
            instance().mSubscribeClients.remove(subscribeCallBack);
        }
        MLog.debug(TAG,"remove proxyMap("+instance().mProxyMap.size()+") = "+instance().mProxyMap);
        MLog.debug(TAG,"remove clientList("+instance().mSubscribeClients.size()+") = "+instance().mSubscribeClients);
    }


    /**
     * Package-private entry point that logs, then forwards to each registered entry, wrappers
     * included, in list order.
     */
    static synchronized void onGetSubscribeList(long uid , List<SubscribeInfo> list, boolean isLastPage) {
        MLog.info(TAG,"onGetSubscribeList uid = " + uid +" list = " + list+" isLastPage = " + isLastPage);
        // Callbacks run while the class lock is held, over a copy of the list, so a callback may
        // add or remove one; the change takes effect from the next dispatch.
        for (ISubscribeClient client : new ArrayList<>(instance().mSubscribeClients)) {
            if (client != null) {
                client.onGetSubscribeList(uid, list, isLastPage);
            }
        }
    }

    static synchronized void onSubscribeResult(long anchorUid, boolean success, String errorMsg) {
        MLog.info(TAG,"onSubscribeResult anchorUid = " + anchorUid +" success = " + success+" errorMsg = " + errorMsg);
        for (ISubscribeClient client : new ArrayList<>(instance().mSubscribeClients)) {
            if (client != null) {
                client.onSubscribeResult(anchorUid, success, errorMsg);
            }
        }
    }

    static synchronized void onUnSubscribeResult(long anchorUid, boolean success) {
        MLog.info(TAG,"onUnSubscribeResult anchorUid = " + anchorUid +" success = " + success);
        for (ISubscribeClient client : new ArrayList<>(instance().mSubscribeClients)) {
            if (client != null) {
                client.onUnSubscribeResult(anchorUid, success);
            }
        }
    }

    /**
     * Same dispatch pattern as the others; if a callback throws, the exception leaves the loop and
     * the remaining entries are not called for this result.
     */
    static synchronized void onQuerySubscribeNumResult(long uid, long count) {
        MLog.info(TAG,"onQuerySubscribeNumResult uid = " + uid +" count = " + count);
        for (ISubscribeClient client : new ArrayList<>(instance().mSubscribeClients)) {
            if (client != null) {
                client.onQuerySubscribeNumResult(uid, count);
            }
        }
    }
}

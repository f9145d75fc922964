/*
 * Single shared entry point for the app's backend calls. Each public method builds a
 * BusinessRequest from a path, an HTTP method, a number and optional string parameters, turns it
 * into request data through the inherited getRequestData, and sends it through the matching method
 * of the Apis interface. Every call does its network work on the RxJava io scheduler and delivers
 * the outcome on the Android main thread through an HttpObserver, which forwards success, err and
 * end to the caller's Result. Callers obtain the instance with get(). No method returns a value,
 * so results arrive only through the callback.
 */
package com.elvazo.aidance.http;

import com.elvazo.aidance.model.Counts;
import com.elvazo.aidance.model.HistoryInfo;
import com.elvazo.aidance.model.HistoryInfo2;
import com.elvazo.aidance.model.MainDanceNumbers;
import com.elvazo.aidance.model.MonthInfo;
import com.elvazo.aidance.model.Signs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ps.center.business.http.base.BusinessBaseHttp;
import ps.center.business.http.base.BusinessRequest;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.HttpObserver;
import ps.center.library.http.base.Result;

public class Http extends BusinessBaseHttp {

    /**
     * Double-checked locking: the first null test avoids locking once the instance exists. The
     * second test, inside the lock, stops two threads that both saw null from each creating an
     * instance.
     */
    public static Http get() {
        if (http == null) {
            synchronized (lock) {
                if (http == null) {
                    http = new Http();
                }
            }
        }
        return http;
    }

    /**
     * volatile makes the write of the new instance visible to other threads, so a thread that
     * skips the lock never sees a partly built object.
     */
    private static volatile Http http;
    /**
     * A private lock object means get synchronizes on a monitor that no outside code can also
     * lock.
     */
    private static final Object lock = new Object();

    /**
     * Resolves the Apis interface through HttpManager on each call; every request method below
     * goes through here.
     */
    public Apis getApi() {
        return HttpManager.getApi(Apis.class);
    }

    public void getMainDevices(Result<List<Object>> result) {
        // No parameters are added, and 42 is passed as given, unlike the 11 used by every other
        // request here.
        BusinessRequest request = new BusinessRequest.Params()
                .build("/api/cloud/getCloudDeviceList", "get", 42);
        // subscribeOn moves the request onto the io scheduler and observeOn brings the callbacks
        // back to the main thread, so Result handlers may touch views directly.
        getApi().getMainDevices(getRequestData(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<Object>>() {
                    @Override
                    protected void success(List<Object> v) {
                        // A null result is allowed; the reply is then received and dropped without
                        // error.
                        if (result != null) {
                            result.success(v);
                        }
                    }

                    // err passes the code and message from HttpObserver through unchanged; Http
                    // adds no retry or mapping of its own.
                    @Override
                    protected void err(int code, String msg) {
                        if (result != null) {
                            result.err(code, msg);
                        }
                    }

                    // end is passed through on its own, independent of success and err, with the
                    // same null guard.
                    @Override
                    protected void end() {
                        if (result != null) {
                            result.end();
                        }
                    }
                });
    }

    /**
     * Parameterless GET to the home record path, with the reply parsed as MainDanceNumbers.
     */
    public void getMainDanceNumbers(Result<MainDanceNumbers> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .build("/api/rope/record/home", "get", 11);
        getApi().getMainDanceNumbers(getRequestData(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<MainDanceNumbers>() {
                    @Override
                    protected void success(MainDanceNumbers v) {
                        if (result != null) {
                            result.success(v);
                        }
                    }

                    @Override
                    protected void err(int code, String msg) {
                        if (result != null) {
                            result.err(code, msg);
                        }
                    }

                    @Override
                    protected void end() {
                        if (result != null) {
                            result.end();
                        }
                    }
                });
    }

    /**
     * The category string is sent under the key category and is handed to add as is, with no check
     * for null or empty values.
     */
    public void getHistoryInfo(String category, Result<HistoryInfo> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .add("category", category)
                .build("/api/rope/record/list", "get", 11);
        getApi().getHistoryInfo(getRequestData(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<HistoryInfo>() {
                    @Override
                    protected void success(HistoryInfo v) {
                        if (result != null) {
                            result.success(v);
                        }
                    }

                    @Override
                    protected void err(int code, String msg) {
                        if (result != null) {
                            result.err(code, msg);
                        }
                    }

                    @Override
                    protected void end() {
                        if (result != null) {
                            result.end();
                        }
                    }
                });
    }

    /**
     * Uses the same path, method and category parameter as getHistoryInfo. Only the Apis method
     * and the parsed type, HistoryInfo2, differ, so the same request can be read into either
     * model.
     */
    public void getHistoryInfo2(String category, Result<HistoryInfo2> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .add("category", category)
                .build("/api/rope/record/list", "get", 11);
        getApi().getHistoryInfo2(getRequestData(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<HistoryInfo2>() {
                    @Override
                    protected void success(HistoryInfo2 v) {
                        if (result != null) {
                            result.success(v);
                        }
                    }

                    @Override
                    protected void err(int code, String msg) {
                        if (result != null) {
                            result.err(code, msg);
                        }
                    }

                    @Override
                    protected void end() {
                        if (result != null) {
                            result.end();
                        }
                    }
                });
    }


    /**
     * The only POST here. type, plan, number and duration are all sent as strings, so callers must
     * format numeric values before calling. The reply is read as a list of untyped objects.
     */
    public void report(String type, String plan, String number, String duration, Result<List<Object>> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .add("type", type)
                .add("plan", plan)
                .add("number", number)
                .add("duration", duration)
                .build("/api/rope/record/report", "post", 11);
        getApi().report(getRequestData(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<Object>>() {
                    @Override
                    protected void success(List<Object> v) {
                        if (result != null) {
                            result.success(v);
                        }
                    }

                    @Override
                    protected void err(int code, String msg) {
                        if (result != null) {
                            result.err(code, msg);
                        }
                    }

                    @Override
                    protected void end() {
                        if (result != null) {
                            result.end();
                        }
                    }
                });
    }


    /**
     * Sends both type and category and reads the reply as a list of Counts.
     */
    public void count(String type, String category, Result<List<Counts>> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .add("type", type)
                .add("category", category)
                .build("/api/rope/record/count", "get", 11);
        getApi().count(getRequestData(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<Counts>>() {
                    @Override
                    protected void success(List<Counts> v) {
                        if (result != null) {
                            result.success(v);
                        }
                    }

                    @Override
                    protected void err(int code, String msg) {
                        if (result != null) {
                            result.err(code, msg);
                        }
                    }

                    @Override
                    protected void end() {
                        if (result != null) {
                            result.end();
                        }
                    }
                });
    }

    /**
     * Parameterless GET to the clock-in path, with the reply parsed as Signs.
     */
    public void getSign(Result<Signs> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .build("/api/rope/clock/in", "get", 11);
        getApi().getSign(getRequestData(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<Signs>() {
                    @Override
                    protected void success(Signs v) {
                        if (result != null) {
                            result.success(v);
                        }
                    }

                    @Override
                    protected void err(int code, String msg) {
                        if (result != null) {
                            result.err(code, msg);
                        }
                    }

                    @Override
                    protected void end() {
                        if (result != null) {
                            result.end();
                        }
                    }
                });
    }

    /**
     * Sends monthDate under the key month_date and parses the reply as MonthInfo, the month's
     * total and its counts by day.
     */
    public void getMonthInfo(String monthDate, Result<MonthInfo> result) {
        BusinessRequest request = new BusinessRequest.Params()
                .add("month_date", monthDate)
                .build("/api/rope/record/month", "get", 11);
        // Uses the same pipeline as the other calls: the request runs on io, and the callbacks run
        // on the main thread, each guarded against a null result.
        getApi().getMonthInfo(getRequestData(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<MonthInfo>() {
                    @Override
                    protected void success(MonthInfo v) {
                        if (result != null) {
                            result.success(v);
                        }
                    }

                    @Override
                    protected void err(int code, String msg) {
                        if (result != null) {
                            result.err(code, msg);
                        }
                    }

                    @Override
                    protected void end() {
                        if (result != null) {
                            result.end();
                        }
                    }
                });
    }
}

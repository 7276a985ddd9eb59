/*
 * Lets the user choose a province, then a city, then a county through a chain of list dialogs, and
 * reports the result through Callback. The asset is parsed on a worker thread the first time and
 * cached in a static list shared by all pickers; every later step runs on the main thread. The two
 * hide flags skip a step by taking the first entry. Cancelling any dialog simply ends the chain
 * without a callback.
 */
package app.core.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.io.InputStreamReader;
import java.util.List;

import app.util.AndroidUtils;
import app.util.LogUtils;

/**
 * Region picker: loads the province / city / county list from the asset city.json (AndroidPicker
 * format: provinces with "cities", cities with "counties", each with areaId and areaName) and lets
 * the user pick one level after the other. Can be executed again for another pick.
 */
public class AddressPicker {

    private static final String DATA_FILE = "city.json";
    /** Parsed once per process. */
    private static List<Province> provinces;

    private final Activity activity;
    /**
     * Posts the loading thread's result back to the main thread, where dialogs and callbacks must
     * run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * May be null; every call site checks it before use.
     */
    private Callback callback;
    private boolean hideProvince;
    private boolean hideCounty;

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Skips the province step (the first province is used).
     */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    /**
     * Skips the county step (the first county, or an empty one, is passed on).
     */
    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /**
     * Loads the data off the main thread if needed, then shows the picker. The parameters
     * (preselected names) are not used.
     */
    public void execute(String... selected) {
        // With the data already cached, no thread is started and the province step begins at once.
        if (provinces != null) {
            pickProvince();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Province> data = loadProvinces();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An unreadable file (null) and an empty list both count as failure and
                        // leave the cache empty, so the next execute tries to load again.
                        if (data == null || data.isEmpty()) {
                            if (callback != null) {
                                callback.onAddressInitFailed();
                            }
                            return;
                        }
                        provinces = data;
                        pickProvince();
                    }
                });
            }
        }).start();
    }

    private List<Province> loadProvinces() {
        InputStreamReader reader = null;
        try {
            // Decoded as UTF-8 whatever the platform default is.
            reader = new InputStreamReader(activity.getAssets().open(DATA_FILE), "UTF-8");
            // The anonymous TypeToken carries the generic List<Province> type to Gson, which could
            // not see the element class from a raw List.
            return new Gson().fromJson(reader, new TypeToken<List<Province>>() {
            }.getType());
        } catch (Exception e) {
            LogUtils.e("wawaji-debug", "AddressPicker " + e.toString());
            return null;
        } finally {
            // Closed on both paths; reader is still null if opening the asset failed.
            AndroidUtils.closeObject(reader);
        }
    }

    private void pickProvince() {
        if (hideProvince) {
            // Example: with hideProvince set, the user goes straight to the first province's
            // cities and never sees a province list.
            pickCity(provinces.get(0));
            return;
        }
        choose(provinces, new Picked() {
            @Override
            public void onPicked(int index) {
                pickCity(provinces.get(index));
            }
        });
    }

    private void pickCity(final Province province) {
        final List<City> cities = province.getCities();
        // A province without cities ends the chain silently, and neither callback is called.
        if (cities == null || cities.isEmpty()) {
            return;
        }
        choose(cities, new Picked() {
            @Override
            public void onPicked(int index) {
                pickCounty(province, cities.get(index));
            }
        });
    }

    private void pickCounty(final Province province, final City city) {
        final List<County> counties = city.getCounties();
        if (hideCounty || counties == null || counties.isEmpty()) {
            // Example: with hideCounty on and counties [A, B], A is passed on. With no counties at
            // all, a County of two empty strings is passed even when hideCounty is off.
            County county = counties == null || counties.isEmpty() ? new County("", "") : counties.get(0);
            if (callback != null) {
                callback.onAddressPicked(province, city, county);
            }
            return;
        }
        choose(counties, new Picked() {
            @Override
            public void onPicked(int index) {
                if (callback != null) {
                    callback.onAddressPicked(province, city, counties.get(index));
                }
            }
        });
    }

    private interface Picked {
        void onPicked(int index);
    }

    /**
     * Rows are built in list order, so the clicked row index maps straight back to the same list.
     */
    private void choose(List<? extends Area> areas, final Picked picked) {
        // No dialog is shown for a finishing activity; the chain stops there with no callback.
        if (activity.isFinishing()) {
            return;
        }
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getAreaName();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        picked.onPicked(which);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

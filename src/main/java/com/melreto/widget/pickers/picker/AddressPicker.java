package com.melreto.widget.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.melreto.widget.dialog.BottomBaseDialog;
import com.melreto.widget.pickers.GeneralSinglePicker;
import com.melreto.widget.pickers.entity.Area;
import com.melreto.widget.pickers.entity.City;
import com.melreto.widget.pickers.entity.County;
import com.melreto.widget.pickers.entity.Province;
import com.melreto.widget.pickers.widget.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bottom sheet with linked province, city and county wheels: turning a wheel refills the ones
 * after it. Confirming reports the three chosen areas (an empty county when the city has none).
 */
public class AddressPicker extends BottomBaseDialog<AddressPicker> {
    private final List<Province> mProvinces;
    private boolean mCanLoop = true;
    private String mProvinceName;
    private String mCityName;
    private String mCountyName;
    private OnLinkageListener mListener;
    private WheelView mProvinceWheel;
    private WheelView mCityWheel;
    private WheelView mCountyWheel;

    public AddressPicker(Activity activity, List<Province> provinces) {
        super(activity);
        mProvinces = provinces == null ? new ArrayList<>() : provinces;
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public void setSelectedItem(String province, String city, String county) {
        mProvinceName = province;
        mCityName = city;
        mCountyName = county;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        mListener = listener;
    }

    private static <A extends Area> int indexOf(List<A> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (name != null && name.equals(areas.get(i).getAreaName())) return i;
        }
        return 0;
    }

    private static List<String> names(List<? extends Area> areas) {
        List<String> names = new ArrayList<>();
        for (Area area : areas) names.add(area.getAreaName() == null ? "" : area.getAreaName());
        return names;
    }

    private List<City> cities() {
        return mProvinces.isEmpty() ? Collections.emptyList()
                : mProvinces.get(mProvinceWheel.getSelectedIndex()).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities.isEmpty() ? Collections.emptyList() : cities.get(mCityWheel.getSelectedIndex()).getCounties();
    }

    private WheelView wheel(LinearLayout row) {
        WheelView wheel = new WheelView(mContext);
        wheel.setCyclic(mCanLoop);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    @Override
    public View onCreateView() {
        LinearLayout row = new LinearLayout(mContext);
        mProvinceWheel = wheel(row);
        mCityWheel = wheel(row);
        mCountyWheel = wheel(row);
        mProvinceWheel.setItems(names(mProvinces), indexOf(mProvinces, mProvinceName));
        mCityWheel.setItems(names(cities()), indexOf(cities(), mCityName));
        mCountyWheel.setItems(names(counties()), indexOf(counties(), mCountyName));
        mProvinceWheel.setOnItemSelectedListener(index -> {
            mCityWheel.setItems(names(cities()), 0);
            mCountyWheel.setItems(names(counties()), 0);
        });
        mCityWheel.setOnItemSelectedListener(index -> mCountyWheel.setItems(names(counties()), 0));
        return GeneralSinglePicker.panel(this, "", row, () -> {
            if (mListener == null || mProvinces.isEmpty()) return;
            Province province = mProvinces.get(mProvinceWheel.getSelectedIndex());
            List<City> cities = cities();
            City city = cities.isEmpty() ? empty(new City()) : cities.get(mCityWheel.getSelectedIndex());
            List<County> counties = counties();
            County county = counties.isEmpty() ? empty(new County()) : counties.get(mCountyWheel.getSelectedIndex());
            mListener.onAddressPicked(province, city, county);
        });
    }

    private static <A extends Area> A empty(A area) {
        area.setAreaId("");
        area.setAreaName("");
        return area;
    }

    @Override
    public void setUiBeforShow() {
    }

    public interface OnLinkageListener {
        void onAddressPicked(Province province, City city, County county);
    }
}

/*
 * Builds a drop-down PopupWindow for choosing an area and a status, then reports the choice to a
 * listener. The header rows toggle two panels: a city/district wheel pair and a status list. Only
 * one panel is visible at a time, and each panel has a matching line image. The wheel listeners
 * keep sortCode, cityLatLng and the district arrays up to date as the user scrolls, and the status
 * list records the tapped row in type. The confirm button dismisses the window and passes
 * sortCode, type and cityLatLng to the registered IOnSelectChangedListener.
 */
package com.zaldavan.volunteer.user;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.zaldavan.volunteer.adapter.StatusTypeAdapter;
import com.zaldavan.volunteer.bean.CityInfo;
import com.zaldavan.volunteer.bean.StatusType;
import com.zaldavan.volunteer.config.AppConfig;
import com.zaldavan.volunteer.db.domian.District;
import com.zaldavan.volunteer.db.impl.DistrictDaoImpl2;
import com.zaldavan.volunteer.utils.AreaUtil;

import java.util.ArrayList;
import java.util.List;

import wu.han.wheel.OnWheelChangedListener;
import wu.han.wheel.WheelView;
import wu.han.wheel.adapter.ArrayWheelAdapter;

/**
 * Title: TeamGroupPopWindowUtils
 *
 * @Package com.zaldavan.volunteer.user
 */
public class TeamGroupPopWindowUtils implements View.OnClickListener {
    private PopupWindow window_more;
    private ListView cnt_type;
    private View cnt_space;
    private ImageView iv_space;
    private ImageView iv_type;
    private String[] str_statuses;
    private TextView tv_space;
    private TextView tv_type;
    private Context context;
    /**
     * Area code sent on confirm; both wheel listeners overwrite it, so confirming without touching
     * the wheels sends this starting value together with the starting cityLatLng.
     */
    private String sortCode = "510100";
    private String[] districtArrays;
    private List<District> queryDistrict;
    /**
     * Tapped status row index as text, e.g. "2" for the third row; it stays empty until a row is
     * tapped.
     */
    private String type = "";
    /**
     * cntList and lineList are paired by index (0 area panel, 1 status list), and initCnt shows or
     * hides each pair together.
     */
    private List<View> cntList;
    private List<ImageView> lineList;
    private IOnSelectChangedListener selectChangedListener;
    private LatLng cityLatLng = AppConfig.CD_LOCATION;

    /**
     * All views, adapters and wheels are built right here, so str_statuses must be non-null
     * because initCntData reads its length.
     */
    public TeamGroupPopWindowUtils(Context context, String[] str_statuses) {
        this.context = context;
        this.str_statuses = str_statuses;
        init();
    }

    private void init() {
        View view = View.inflate(context, R.layout.pop_team_map_group_select,
                null);
        // The last argument makes the window focusable, so it takes key and touch focus while
        // shown.
        window_more = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        iv_space = (ImageView) view.findViewById(R.id.pop_team_map_select_nick_space);
        iv_type = (ImageView) view.findViewById(R.id.pop_team_map_select_nick_status);
        tv_space = (TextView) view.findViewById(R.id.pop_team_map_select_space);
        tv_type = (TextView) view.findViewById(R.id.pop_team_map_select_status);
        view.findViewById(R.id.pop_map_rl_space).setOnClickListener(this);
        view.findViewById(R.id.pop_map_rl_status).setOnClickListener(this);
        cnt_space = view.findViewById(R.id.il_space);
        cnt_type = (ListView) view.findViewById(R.id.pop_team_map_select_lv);
        cntList = new ArrayList<View>();
        // Insertion order fixes the indexes initCnt uses: onClick passes 0 for the area row and 1
        // for the status row.
        cntList.add(cnt_space);
        cntList.add(cnt_type);
        // Needs cnt_space and cnt_type already looked up; lineList is filled afterwards but is
        // read only inside click callbacks, which run later.
        initCntData();
        ImageView son_line_1 = (ImageView) view.findViewById(R.id.iv_son_line_1);
        ImageView son_line_2 = (ImageView) view.findViewById(R.id.iv_son_line_2);
        ImageView son_line_3 = (ImageView) view.findViewById(R.id.iv_son_line_3);
        lineList = new ArrayList<ImageView>();
        lineList.add(son_line_1);
        lineList.add(son_line_2);
        lineList.add(son_line_3);

        view.findViewById(R.id.pop_map_btn_confir).setOnClickListener(this);
        // control windows
        window_more.setOutsideTouchable(true);
        // Gives the window a background so outside touches reach the PopupWindow and can dismiss
        // it.
        window_more.setBackgroundDrawable(new BitmapDrawable());
        window_more.setFocusable(true);
        window_more.setTouchable(true);
    }

    private void initCntData() {
        List<StatusType> statusListDatas = new ArrayList<StatusType>();
        for (int i = 0; i < str_statuses.length; i++) {
            StatusType statusType = new StatusType();
            statusType.setStstpe(str_statuses[i]);
            statusListDatas.add(statusType);
        }

        final StatusTypeAdapter statusAdapter = new StatusTypeAdapter(context,
                statusListDatas, R.layout.pop_map_more_item);
        cnt_type.setAdapter(statusAdapter);
        cnt_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Marks the tapped row and copies its text to the header, then redraws so the
                // adapter sees the new flags. It closes the list with its line image and stores
                // the row index for the confirm callback.
                mListViewItemClick(parent, position, tv_type, iv_type);
                statusAdapter.notifyDataSetChanged();
                cnt_type.setVisibility(View.GONE);
                lineList.get(1).setVisibility(View.GONE);
                type = String.valueOf(position);
            }
        });

        initAddrs();

    }

    private void initAddrs() {

        // Names keep AreaUtil.getCitys() order, so a wheel index taken in the city listener is
        // also an index into that list.
        String[] cityNames = new String[AreaUtil.getCitys().size()];
        for (int i = 0; i < cityNames.length; i++) {
            cityNames[i] = AreaUtil.getCitys().get(i).getCityName();
        }
        final WheelView wheel_city = (WheelView) cnt_space
                .findViewById(R.id.pop_wheel_city);
        final WheelView wheel_district = (WheelView) cnt_space
                .findViewById(R.id.pop_wheel_district);
        // The wheel panel's own confirm button is hidden; the popup-level confirm button is the
        // one that reports the choice.
        cnt_space.findViewById(R.id.pop_btn_confirm).setVisibility(View.GONE);
        wheel_city.setVisibleItems(7);
        wheel_district.setVisibleItems(7);
        wheel_city.setViewAdapter(new ArrayWheelAdapter<String>(context,
                cityNames));
        // Loads districts for the starting sortCode, which also fills queryDistrict and
        // districtArrays before the district listener can need them.
        wheel_district.setViewAdapter(new ArrayWheelAdapter<String>(context,
                getDistrictArray(sortCode)));
        wheel_city.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Switching city resets the area code to the city's code and the position to its
                // coordinates; Double.valueOf throws if lat or lng is not numeric text.
                CityInfo city = AreaUtil.getCitys().get(newValue);
                String sCode = city.getCityCode();
                cityLatLng = new LatLng(Double.valueOf(city.getLat()),
                        Double.valueOf(city.getLng()));
                sortCode = sCode;
                String cityName = city.getCityName();
                iv_space.setVisibility(View.VISIBLE);
                // The trailing space is the separator the district listener later cuts at.
                tv_space.setText(cityName + " ");
                // Reloads both queryDistrict and districtArrays for the new city, so the district
                // listener's indexes refer to this city's list from now on.
                districtArrays = getDistrictArray(sCode);
                wheel_district.setViewAdapter(new ArrayWheelAdapter<String>(
                        context, districtArrays));
                wheel_district.setCurrentItem(0);
            }
        });

        wheel_district.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String cityName = tv_space.getText().toString();

                // Row 0 reports its area code and every other row its sort code; e.g. scrolling to
                // row 3 stores queryDistrict.get(3).getSortcode().
                if (newValue == 0) {
                    sortCode = queryDistrict.get(newValue).getAreacode();
                } else {
                    sortCode = queryDistrict.get(newValue).getSortcode();
                }
                // The header text is cut at its first space and the district name is added, so
                // "CityA " with district row 2 becomes "CityA " + districtArrays[2]; this expects
                // the "name + space" form set by the city listener.
                if (!TextUtils.isEmpty(cityName)) {
                    tv_space.setText(new StringBuilder(cityName.substring(0,
                            cityName.indexOf(" "))).append(" ").append(
                            districtArrays[newValue]));
                }

            }
        });

    }

    /**
     * Besides returning the names, this replaces the shared queryDistrict and districtArrays
     * fields. When the query finds nothing, the result is a zero-length array and queryDistrict is
     * left null or empty.
     */
    private String[] getDistrictArray(String code) {
        DistrictDaoImpl2 cityDaoImpl = new DistrictDaoImpl2(context);
        queryDistrict = cityDaoImpl.queryDistrict(code);
        if (queryDistrict != null && queryDistrict.size() > 0) {
            districtArrays = new String[queryDistrict.size()];
            for (int i = 0; i < queryDistrict.size(); i++) {
                districtArrays[i] = queryDistrict.get(i)
                        .getAreaname();
            }
        } else {
            districtArrays = new String[0];
        }
        return districtArrays;
    }

    /**
     * Walks every adapter item and leaves exactly one selected; for position 1 in a 3-row list,
     * rows 0 and 2 are cleared, row 1 is set, its text goes to tv and iv is shown.
     */
    private void mListViewItemClick(AdapterView<?> parent, int position,
                                    TextView tv, ImageView iv) {
        int count = parent.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            StatusType item = (StatusType) parent.getAdapter()
                    .getItem(i);
            if (position == i) {
                item.setSelect(true);
                tv.setText(item.getStstpe());
                iv.setVisibility(View.VISIBLE);
            } else {
                item.setSelect(false);
            }
        }
    }

    /**
     * Anchors the popup just below the given view.
     */
    public void mShowWindow(View tag) {
        window_more.showAsDropDown(tag);
    }

    /**
     * Does nothing when the window is not showing, so calling it more than once is harmless.
     */
    public void mCloseWindow() {
        if (window_more != null && window_more.isShowing()) {
            window_more.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_map_rl_space:
                initCnt(0);
                break;
            case R.id.pop_map_rl_status:
                initCnt(1);
                break;
            // Dismisses first, then sends the current values; without a registered listener the
            // choice is simply dropped.
            case R.id.pop_map_btn_confir:
                mCloseWindow();
                if (selectChangedListener != null) {
                    selectChangedListener.onSelecChanged(sortCode, type, cityLatLng);
                }
                break;
            default:
                break;
        }
    }

    public void mSetOnSelectChangedListener(IOnSelectChangedListener onSelectChangedListener) {
        selectChangedListener = onSelectChangedListener;
    }

    public interface IOnSelectChangedListener {
        /**
         * areaCode is sortCode, type the row index as text or empty, and position the chosen
         * city's coordinates.
         */
        public void onSelecChanged(String areaCode, String type, LatLng position);
    }

    /**
     * Toggles the chosen panel and hides the other; e.g. current = 0 while the area panel is
     * visible hides both panels and both line images, and current = 0 while it is hidden shows the
     * area panel and hides the status list.
     */
    private void initCnt(int current) {
        for (int i = 0; i < cntList.size(); i++) {
            if (current == i) {
                if (cntList.get(i).getVisibility() == View.VISIBLE) {
                    cntList.get(i).setVisibility(View.GONE);
                    lineList.get(i).setVisibility(View.GONE);
                } else {
                    cntList.get(i).setVisibility(View.VISIBLE);
                    lineList.get(i).setVisibility(View.VISIBLE);
                }
            } else {
                cntList.get(i).setVisibility(View.GONE);
                lineList.get(i).setVisibility(View.GONE);
            }
        }
    }
}

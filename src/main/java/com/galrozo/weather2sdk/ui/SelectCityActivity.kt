/*
 * Shows a city picker: a fixed grid of popular cities and a search list that filters a built-in
 * province/city table as the user types. initView wires both RecyclerViews, their item-click
 * listeners, the focus listener and the text watcher, and must run before any typing, because the
 * watcher uses the lateinit search adapter. The activity-level searchResults list is cleared and
 * refilled on every text change and handed to the search adapter. Focus on the input shows the
 * search list, and the back key hides it before it closes the page. initData asks the optional ad
 * callback for a feed ad and an interstitial.
 */
package com.galrozo.weather2sdk.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.dalderex.sywysrf.R
import com.galrozo.weather2sdk.adapter.HotCityAdapter
import com.galrozo.weather2sdk.adapter.SearchCityAdapter
import com.galrozo.weather2sdk.bean.CityItem
import com.galrozo.weather2sdk.databinding.Weather2sdkActivitySelectCityBinding
import h.d0.tipui.WeatherAdCallbacks
import h.d0.tipui.city.HotCityClickListener
import h.d0.tipui.city.SearchCityClickListener

/**
 * This page lets the user pick a city from a fixed hot list or by searching a built-in national
 * list. The choice goes back to the caller as the result (RESULT_OK, "selectCity"), and the page
 * closes after any pick.
 */
class SelectCityActivity : MvvmActivity<Weather2sdkActivitySelectCityBinding, BaseViewModel>() {

    /**
     * Assigned only in initView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var hotAdapter: HotCityAdapter
    /**
     * Read by the text watcher on every keystroke. It is assigned in initView before that watcher
     * is registered, so the watcher always sees it initialized.
     */
    private lateinit var searchAdapter: SearchCityAdapter

    // 搜索结果
    val searchResults = mutableListOf<CityItem>()

    // 热门城市
    val hotCities = listOf(
        CityItem("北京市", "北京市"),
        CityItem("上海市", "上海市"),
        CityItem("重庆市", "重庆市"),
        CityItem("吉林省", "长春市"),
        CityItem("贵州省", "贵阳市"),
        CityItem("湖北省", "武汉市"),
        CityItem("浙江省", "杭州市"),
        CityItem("广东省", "深圳市"),
        CityItem("江苏省", "南京市"),
        CityItem("安徽省", "合肥市"),
        CityItem("四川省", "成都市"),
        CityItem("黑龙江省", "哈尔滨市"),
        CityItem("浙江省", "宁波市"),
        CityItem("湖南省", "长沙市"),
        CityItem("天津市", "天津市"),
        CityItem("江苏省", "苏州市"),
        CityItem("陕西省", "西安市"),
        CityItem("江西省", "南昌市"),
        CityItem("福建省", "福州市"),
        CityItem("广西壮族自治区", "南宁市")
    )

    // 全国城市列表
    private val allCities = listOf(
        // 直辖市
        CityItem("北京市", "北京市"),
        CityItem("上海市", "上海市"),
        CityItem("重庆市", "重庆市"),
        CityItem("天津市", "天津市"),
        
        // 河北省
        CityItem("河北省", "石家庄市"),
        CityItem("河北省", "唐山市"),
        CityItem("河北省", "秦皇岛市"),
        CityItem("河北省", "邯郸市"),
        CityItem("河北省", "邢台市"),
        CityItem("河北省", "保定市"),
        CityItem("河北省", "张家口市"),
        CityItem("河北省", "承德市"),
        CityItem("河北省", "沧州市"),
        CityItem("河北省", "廊坊市"),
        CityItem("河北省", "衡水市"),
        
        // 山西省
        CityItem("山西省", "太原市"),
        CityItem("山西省", "大同市"),
        CityItem("山西省", "阳泉市"),
        CityItem("山西省", "朔州市"),
        CityItem("山西省", "忻州市"),
        CityItem("山西省", "吕梁市"),
        CityItem("山西省", "晋中市"),
        CityItem("山西省", "长治市"),
        CityItem("山西省", "晋城市"),
        CityItem("山西省", "临汾市"),
        CityItem("山西省", "运城市"),
        
        // 内蒙古自治区
        CityItem("内蒙古自治区", "呼和浩特市"),
        CityItem("内蒙古自治区", "包头市"),
        CityItem("内蒙古自治区", "乌海市"),
        CityItem("内蒙古自治区", "赤峰市"),
        CityItem("内蒙古自治区", "通辽市"),
        CityItem("内蒙古自治区", "鄂尔多斯市"),
        CityItem("内蒙古自治区", "呼伦贝尔市"),
        CityItem("内蒙古自治区", "巴彦淖尔市"),
        CityItem("内蒙古自治区", "乌兰察布市"),
        
        // 辽宁省
        CityItem("辽宁省", "沈阳市"),
        CityItem("辽宁省", "大连市"),
        CityItem("辽宁省", "鞍山市"),
        CityItem("辽宁省", "抚顺市"),
        CityItem("辽宁省", "本溪市"),
        CityItem("辽宁省", "丹东市"),
        CityItem("辽宁省", "锦州市"),
        CityItem("辽宁省", "营口市"),
        CityItem("辽宁省", "阜新市"),
        CityItem("辽宁省", "辽阳市"),
        CityItem("辽宁省", "盘锦市"),
        CityItem("辽宁省", "铁岭市"),
        CityItem("辽宁省", "朝阳市"),
        CityItem("辽宁省", "葫芦岛市"),
        
        // 吉林省
        CityItem("吉林省", "长春市"),
        CityItem("吉林省", "吉林市"),
        CityItem("吉林省", "四平市"),
        CityItem("吉林省", "通化市"),
        CityItem("吉林省", "白城市"),
        CityItem("吉林省", "辽源市"),
        CityItem("吉林省", "松原市"),
        CityItem("吉林省", "白山市"),
        
        // 黑龙江省
        CityItem("黑龙江省", "哈尔滨市"),
        CityItem("黑龙江省", "齐齐哈尔市"),
        CityItem("黑龙江省", "牡丹江市"),
        CityItem("黑龙江省", "佳木斯市"),
        CityItem("黑龙江省", "大庆市"),
        CityItem("黑龙江省", "鸡西市"),
        CityItem("黑龙江省", "双鸭山市"),
        CityItem("黑龙江省", "伊春市"),
        CityItem("黑龙江省", "七台河市"),
        CityItem("黑龙江省", "鹤岗市"),
        CityItem("黑龙江省", "黑河市"),
        CityItem("黑龙江省", "绥化市"),
        
        // 江苏省
        CityItem("江苏省", "南京市"),
        CityItem("江苏省", "无锡市"),
        CityItem("江苏省", "徐州市"),
        CityItem("江苏省", "常州市"),
        CityItem("江苏省", "苏州市"),
        CityItem("江苏省", "南通市"),
        CityItem("江苏省", "连云港市"),
        CityItem("江苏省", "淮安市"),
        CityItem("江苏省", "盐城市"),
        CityItem("江苏省", "扬州市"),
        CityItem("江苏省", "镇江市"),
        CityItem("江苏省", "泰州市"),
        CityItem("江苏省", "宿迁市"),
        
        // 浙江省
        CityItem("浙江省", "杭州市"),
        CityItem("浙江省", "宁波市"),
        CityItem("浙江省", "温州市"),
        CityItem("浙江省", "绍兴市"),
        CityItem("浙江省", "湖州市"),
        CityItem("浙江省", "嘉兴市"),
        CityItem("浙江省", "金华市"),
        CityItem("浙江省", "衢州市"),
        CityItem("浙江省", "台州市"),
        CityItem("浙江省", "丽水市"),
        CityItem("浙江省", "舟山市"),
        
        // 安徽省
        CityItem("安徽省", "合肥市"),
        CityItem("安徽省", "芜湖市"),
        CityItem("安徽省", "蚌埠市"),
        CityItem("安徽省", "淮南市"),
        CityItem("安徽省", "马鞍山市"),
        CityItem("安徽省", "淮北市"),
        CityItem("安徽省", "铜陵市"),
        CityItem("安徽省", "安庆市"),
        CityItem("安徽省", "黄山市"),
        CityItem("安徽省", "阜阳市"),
        CityItem("安徽省", "宿州市"),
        CityItem("安徽省", "滁州市"),
        CityItem("安徽省", "六安市"),
        CityItem("安徽省", "宣城市"),
        CityItem("安徽省", "池州市"),
        CityItem("安徽省", "亳州市"),
        
        // 福建省
        CityItem("福建省", "福州市"),
        CityItem("福建省", "厦门市"),
        CityItem("福建省", "漳州市"),
        CityItem("福建省", "泉州市"),
        CityItem("福建省", "三明市"),
        CityItem("福建省", "莆田市"),
        CityItem("福建省", "南平市"),
        CityItem("福建省", "龙岩市"),
        CityItem("福建省", "宁德市"),
        
        // 江西省
        CityItem("江西省", "南昌市"),
        CityItem("江西省", "九江市"),
        CityItem("江西省", "上饶市"),
        CityItem("江西省", "抚州市"),
        CityItem("江西省", "宜春市"),
        CityItem("江西省", "吉安市"),
        CityItem("江西省", "赣州市"),
        CityItem("江西省", "景德镇市"),
        CityItem("江西省", "萍乡市"),
        CityItem("江西省", "新余市"),
        CityItem("江西省", "鹰潭市"),
        
        // 山东省
        CityItem("山东省", "济南市"),
        CityItem("山东省", "青岛市"),
        CityItem("山东省", "淄博市"),
        CityItem("山东省", "枣庄市"),
        CityItem("山东省", "东营市"),
        CityItem("山东省", "烟台市"),
        CityItem("山东省", "潍坊市"),
        CityItem("山东省", "济宁市"),
        CityItem("山东省", "泰安市"),
        CityItem("山东省", "威海市"),
        CityItem("山东省", "日照市"),
        CityItem("山东省", "滨州市"),
        CityItem("山东省", "德州市"),
        CityItem("山东省", "聊城市"),
        CityItem("山东省", "临沂市"),
        CityItem("山东省", "菏泽市"),
        
        // 河南省
        CityItem("河南省", "郑州市"),
        CityItem("河南省", "开封市"),
        CityItem("河南省", "洛阳市"),
        CityItem("河南省", "平顶山市"),
        CityItem("河南省", "安阳市"),
        CityItem("河南省", "鹤壁市"),
        CityItem("河南省", "新乡市"),
        CityItem("河南省", "焦作市"),
        CityItem("河南省", "濮阳市"),
        CityItem("河南省", "漯河市"),
        CityItem("河南省", "三门峡市"),
        CityItem("河南省", "商丘市"),
        CityItem("河南省", "周口市"),
        CityItem("河南省", "驻马店市"),
        CityItem("河南省", "南阳市"),
        CityItem("河南省", "信阳市"),
        
        // 湖北省
        CityItem("湖北省", "武汉市"),
        CityItem("湖北省", "黄石市"),
        CityItem("湖北省", "十堰市"),
        CityItem("湖北省", "宜昌市"),
        CityItem("湖北省", "襄阳市"),
        CityItem("湖北省", "鄂州市"),
        CityItem("湖北省", "荆门市"),
        CityItem("湖北省", "孝感市"),
        CityItem("湖北省", "荆州市"),
        CityItem("湖北省", "黄冈市"),
        CityItem("湖北省", "咸宁市"),
        CityItem("湖北省", "随州市"),
        
        // 湖南省
        CityItem("湖南省", "长沙市"),
        CityItem("湖南省", "株洲市"),
        CityItem("湖南省", "湘潭市"),
        CityItem("湖南省", "衡阳市"),
        CityItem("湖南省", "邵阳市"),
        CityItem("湖南省", "岳阳市"),
        CityItem("湖南省", "常德市"),
        CityItem("湖南省", "张家界市"),
        CityItem("湖南省", "益阳市"),
        CityItem("湖南省", "娄底市"),
        CityItem("湖南省", "郴州市"),
        CityItem("湖南省", "永州市"),
        CityItem("湖南省", "怀化市"),
        
        // 广东省
        CityItem("广东省", "广州市"),
        CityItem("广东省", "韶关市"),
        CityItem("广东省", "深圳市"),
        CityItem("广东省", "珠海市"),
        CityItem("广东省", "汕头市"),
        CityItem("广东省", "佛山市"),
        CityItem("广东省", "江门市"),
        CityItem("广东省", "湛江市"),
        CityItem("广东省", "茂名市"),
        CityItem("广东省", "肇庆市"),
        CityItem("广东省", "惠州市"),
        CityItem("广东省", "梅州市"),
        CityItem("广东省", "汕尾市"),
        CityItem("广东省", "河源市"),
        CityItem("广东省", "阳江市"),
        CityItem("广东省", "清远市"),
        CityItem("广东省", "东莞市"),
        CityItem("广东省", "中山市"),
        CityItem("广东省", "潮州市"),
        CityItem("广东省", "揭阳市"),
        CityItem("广东省", "云浮市"),
        
        // 广西壮族自治区
        CityItem("广西壮族自治区", "南宁市"),
        CityItem("广西壮族自治区", "柳州市"),
        CityItem("广西壮族自治区", "桂林市"),
        CityItem("广西壮族自治区", "梧州市"),
        CityItem("广西壮族自治区", "北海市"),
        CityItem("广西壮族自治区", "崇左市"),
        CityItem("广西壮族自治区", "来宾市"),
        CityItem("广西壮族自治区", "贺州市"),
        CityItem("广西壮族自治区", "玉林市"),
        CityItem("广西壮族自治区", "百色市"),
        CityItem("广西壮族自治区", "河池市"),
        CityItem("广西壮族自治区", "钦州市"),
        CityItem("广西壮族自治区", "防城港市"),
        CityItem("广西壮族自治区", "贵港市"),
        
        // 海南省
        CityItem("海南省", "海口市"),
        CityItem("海南省", "三亚市"),
        CityItem("海南省", "三沙市"),
        CityItem("海南省", "儋州市"),
        
        // 四川省
        CityItem("四川省", "成都市"),
        CityItem("四川省", "绵阳市"),
        CityItem("四川省", "自贡市"),
        CityItem("四川省", "攀枝花市"),
        CityItem("四川省", "泸州市"),
        CityItem("四川省", "德阳市"),
        CityItem("四川省", "广元市"),
        CityItem("四川省", "遂宁市"),
        CityItem("四川省", "内江市"),
        CityItem("四川省", "乐山市"),
        CityItem("四川省", "资阳市"),
        CityItem("四川省", "宜宾市"),
        CityItem("四川省", "南充市"),
        CityItem("四川省", "达州市"),
        CityItem("四川省", "雅安市"),
        CityItem("四川省", "广安市"),
        CityItem("四川省", "巴中市"),
        CityItem("四川省", "眉山市"),
        
        // 贵州省
        CityItem("贵州省", "贵阳市"),
        CityItem("贵州省", "遵义市"),
        CityItem("贵州省", "六盘水市"),
        CityItem("贵州省", "安顺市"),
        CityItem("贵州省", "毕节市"),
        CityItem("贵州省", "铜仁市"),
        
        // 云南省
        CityItem("云南省", "昆明市"),
        CityItem("云南省", "曲靖市"),
        CityItem("云南省", "玉溪市"),
        CityItem("云南省", "昭通市"),
        CityItem("云南省", "保山市"),
        CityItem("云南省", "丽江市"),
        CityItem("云南省", "普洱市"),
        CityItem("云南省", "临沧市"),
        
        // 西藏自治区
        CityItem("西藏自治区", "拉萨市"),
        CityItem("西藏自治区", "日喀则市"),
        CityItem("西藏自治区", "昌都市"),
        CityItem("西藏自治区", "林芝市"),
        CityItem("西藏自治区", "山南市"),
        CityItem("西藏自治区", "那曲市"),
        
        // 陕西省
        CityItem("陕西省", "西安市"),
        CityItem("陕西省", "宝鸡市"),
        CityItem("陕西省", "咸阳市"),
        CityItem("陕西省", "铜川市"),
        CityItem("陕西省", "渭南市"),
        CityItem("陕西省", "延安市"),
        CityItem("陕西省", "榆林市"),
        CityItem("陕西省", "汉中市"),
        CityItem("陕西省", "安康市"),
        CityItem("陕西省", "商洛市"),
        
        // 甘肃省
        CityItem("甘肃省", "兰州市"),
        CityItem("甘肃省", "嘉峪关市"),
        CityItem("甘肃省", "金昌市"),
        CityItem("甘肃省", "白银市"),
        CityItem("甘肃省", "天水市"),
        CityItem("甘肃省", "武威市"),
        CityItem("甘肃省", "张掖市"),
        CityItem("甘肃省", "平凉市"),
        CityItem("甘肃省", "酒泉市"),
        CityItem("甘肃省", "庆阳市"),
        CityItem("甘肃省", "定西市"),
        CityItem("甘肃省", "陇南市"),
        
        // 青海省
        CityItem("青海省", "西宁市"),
        CityItem("青海省", "海东市"),
        
        // 宁夏回族自治区
        CityItem("宁夏回族自治区", "银川市"),
        CityItem("宁夏回族自治区", "石嘴山市"),
        CityItem("宁夏回族自治区", "吴忠市"),
        CityItem("宁夏回族自治区", "固原市"),
        CityItem("宁夏回族自治区", "中卫市"),
        
        // 新疆维吾尔自治区
        CityItem("新疆维吾尔自治区", "乌鲁木齐市"),
        CityItem("新疆维吾尔自治区", "克拉玛依市"),
        CityItem("新疆维吾尔自治区", "吐鲁番市"),
        CityItem("新疆维吾尔自治区", "哈密市")
    )

    /**
     * Builds the hot-city grid and the search list, then the listeners. Each listener only changes
     * list contents or visibility; both click listeners get a reference to this activity.
     */
    override fun initView() {
        // Paints the status bar white for this page only.
        window.statusBarColor = Color.WHITE

        // The back image calls finish directly, so it skips onBackPressed and closes the page even
        // while the search list is showing.
        mViewDataBinding.imgBack.setOnClickListener { finish() }

        // 初始化热门城市
        mViewDataBinding.listHotCity.layoutManager = GridLayoutManager(this, 3)
        // toMutableList hands the adapter a new list, so hotCities itself stays read-only. All 20
        // entries show in a three-column grid, which makes seven rows with two cells in the last.
        hotAdapter = HotCityAdapter(hotCities.toMutableList())
        // Clicks on hot-city cells go to HotCityClickListener, which holds this activity.
        hotAdapter.setOnItemClickListener(HotCityClickListener(this))
        mViewDataBinding.listHotCity.adapter = hotAdapter

        // 初始化搜索结果列表
        mViewDataBinding.listSearchCity.layoutManager = LinearLayoutManager(this)
        // The search list starts empty. It is filled only by the text watcher below.
        searchAdapter = SearchCityAdapter(mutableListOf())
        // Search-result clicks go to a separate listener type from the hot grid.
        searchAdapter.setOnItemClickListener(SearchCityClickListener(this))
        mViewDataBinding.listSearchCity.adapter = searchAdapter

        // 输入框获取焦点
        mViewDataBinding.inputSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // This is the only place that makes the search list visible. Losing focus does not
                // hide it, and after back hides it, it returns only when the input gains focus
                // again; typing alone does not bring it back.
                mViewDataBinding.listSearchCity.visibility = View.VISIBLE
            }
        }

        // 搜索框输入监听
        mViewDataBinding.inputSearch.addTextChangedListener(object : TextWatcher {
            // Left empty because the filter only needs the new text, which onTextChanged already
            // has.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs once per edit with the whole current text, so each call rebuilds the results
            // from scratch and ignores the previous ones.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence is treated the same as an empty one, which falls into the
                // clearing branch.
                val keyword = s?.toString() ?: ""
                // The keyword is not trimmed. A single space counts as non-empty and is matched
                // literally; since no name in allCities contains a space, the list comes out empty
                // instead of being cleared through this branch.
                if (keyword.isEmpty()) {
                    // 清空搜索结果
                    searchResults.clear()
                    // Clearing shows an empty list but leaves the search list's visibility
                    // unchanged.
                    searchAdapter.setList(emptyList())
                } else {
                    // 搜索城市
                    searchResults.clear()
                    
                    // 按省份或城市名过滤，并记录搜索词
                    val filtered = allCities.filter { city ->
                        city.province.contains(keyword) || city.cityName.contains(keyword)
                    }.map { city ->
                        city.searchText = keyword
                        // map returns the same CityItem instance, so searchText is written onto
                        // the shared objects in allCities, not onto copies. An item that stops
                        // matching keeps the last keyword it was given.
                        city
                    }
                    
                    // Matching is a case-sensitive substring test on either field, and results
                    // keep allCities order. For example, "河北" matches the 11 河北省 entries and no
                    // city names. "长" matches no province and returns 长春市, 长治市 and 长沙市 by city
                    // name.
                    searchResults.addAll(filtered)
                    // The adapter receives the activity's own searchResults list, which this
                    // watcher clears again on the next edit.
                    searchAdapter.setList(searchResults)
                }
            }

            // Left empty; all the work happens in onTextChanged.
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Both calls use a safe call on WeatherAdCallbacks.listener, so when no listener is set, the
     * page shows no ads and nothing fails.
     */
    override fun initData() {
        // Requests a feed ad into the adView container in the bound layout. The text argument is a
        // label for this placement.
        WeatherAdCallbacks.listener?.showFeedAd(this, mViewDataBinding.adView, 1, "切换城市信息流")
        // Requests an interstitial for this page with its own label, separate from the feed ad.
        WeatherAdCallbacks.listener?.showInterstitialAd(this, 1, "切换城市页面插屏广告")
    }

    /**
     * Returns the layout whose data-binding class is the Weather2sdkActivitySelectCityBinding type
     * parameter, which supplies mViewDataBinding's views.
     */
    override fun getLayoutId(): Int {
        return R.layout.weather2sdk_activity_select_city
    }

    /**
     * Uses the plain BaseViewModel. All state for this page lives in the activity fields, not in a
     * view model.
     */
    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    /**
     * The back key works in two steps: the first press hides a visible search list, and the next
     * press closes the page.
     */
    override fun onBackPressed() {
        // 搜索列表可见时，返回键先隐藏列表
        val searchList: View = mViewDataBinding.listSearchCity
        // Checks only for VISIBLE. A list that is GONE or INVISIBLE counts as hidden, so the press
        // falls through to super.
        if (searchList.visibility == View.VISIBLE) {
            searchList.visibility = View.GONE
        } else {
            // Default back handling, reached only when the search list is not visible.
            super.onBackPressed()
        }
    }

    /**
     * Returns the same constant on every call.
     */
    override fun getPageType(): Int {
        return 2
    }
}

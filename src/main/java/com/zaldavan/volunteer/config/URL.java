/*
 * Defines every endpoint as a constant string made of URL_API_HOST, URL_SPLITTER and a path.
 * Endpoints ending in "=" expect the caller to append one value, as CHECK_IDCARD takes an ID
 * number; others, like SHOP_LIST, carry a complete fixed query with page one and its size already
 * set. Interface fields are static final and these concatenations are constant expressions, so
 * callers get the values inlined and must be rebuilt after a change here. Some names share one
 * address, such as ACTIVE_INFO and Vol_GET_ACTIVE_INFO, or Team_GET_MY_ACTIVE and
 * Team_GET_SON_ACTIVE_LIST.
 */
package com.zaldavan.volunteer.config;

/**
 * 应用程序URL
 */
public interface URL {

	/**
	 * Each scheme prefix already includes "://", so it joins a bare host with no extra separator.
	 */
	String HTTP = "http://";
	/**
	 * Every endpoint below derives from URL_API_HOST, which picks HTTP, so the scheme chosen there
	 * is the one all these requests use.
	 */
	String HTTPS = "https://";

	/**
	 * host
	 */
	String HOST = "www.app-host.example";

	/**
	 * API host
	 */
	String URL_API_HOST = HTTP + HOST;

	/**
	 * Joins host and path, so the paths below carry no leading slash; for example HOME_INFO is the
	 * API host, then "/", then "appVol/homePageApp", with exactly one slash between them, while a
	 * path starting with "/" would give a doubled slash.
	 */
	String URL_SPLITTER = "/";
	String URL_UNDERLINE = "_";

	/**
	 * 志愿者首页信息
	 */
	String HOME_INFO = URL_API_HOST + URL_SPLITTER + "appVol/homePageApp";

	/**
	 * 获取登录用户信息
	 */
	String USER_INFO = URL_API_HOST + URL_SPLITTER + "appInfoMg/getUserInfo";

	/**
	 * 获取登录用户信息(一些字典标签)
	 */
	String LOGIN_INFO = URL_API_HOST + URL_SPLITTER + "appInfoMg/getLoginInfo";

	/**
	 * Separate from CHECK_UPDATE, which targets appInfoMg/getAndroid and expects the current
	 * version appended after "versions=".
	 */
	String APPUPDATE = URL_API_HOST + URL_SPLITTER + "appVersion/getAppInfo";

	/**
	 * 根据用户名获取个人全部信息
	 */
	String Vol_GET_FULL_USERINFO = URL_API_HOST + URL_SPLITTER + "appInfoMg/findVolInfo";

	/**
	 * 志愿者商户商品列表
	 */
	String SHOP_LIST = URL_API_HOST
			+ URL_SPLITTER
			+ "MallGoods/getMallGoodsListV?goodsName=&industry=-1&maxPrice=&minPrice=&orderBy=pubTime%20desc&pageNumber=1&pageSize=15&status=2";

	// 志愿者域内小喇叭滚动消息
	String MINI_LAV_MSG = URL_API_HOST
			+ URL_SPLITTER
			+ "CoMessage/getCoMessageList?&pageNumber=1&pageSize=10&perId=0&status=1&iid=";

	// 志愿者域内小喇叭 对应 资源id
	String MINI_SRC_LIST = URL_API_HOST
			+ URL_SPLITTER
			+ "coItems/getCoItemsList?domain=-1&name=&oid=&orderBy=id%20desc&orgType=-1&pageNumber=1&pageSize=4&status=2";

	// 我的活动
	String USER_MYACTIVE = URL_API_HOST + URL_SPLITTER + "appInfoMg/getMyJoinActive";

	// 我的服务时间
	String USER_SERVICETIME = URL_API_HOST + URL_SPLITTER + "appInfoMg/getMyActiveTime";

	// 我的积分
	String USER_SCORE = URL_API_HOST + URL_SPLITTER + "appInfoMg/getMyPoint";

	// 我的团队
	String USER_MYTEAM = URL_API_HOST + URL_SPLITTER + "appInfoMg/getMyJoinTeam";

	// 推荐岗位列表
	String RECRUIT_LIST = URL_API_HOST
			+ URL_SPLITTER
			+ "jywork/getAllZSWork?pageNum=1&pageSize=10&eType=&education=";

	// 推荐岗位详情
	String RECRUIT_DETAILS = URL_API_HOST + URL_SPLITTER + "jywork/findZSwork?wid=";

	// 志愿者梦想计划列表
	String DREAM_PLAN_LIST = URL_API_HOST
			+ URL_SPLITTER
			+ "jywork/getAllWork?&city=&eName=&workName=&paixue=&salary=&types=";

	// 志愿者梦想计划详情
	String DREAM_PLAN_DETAILS = URL_API_HOST + URL_SPLITTER + "jywork/findWork?wid=";

	/**
	 * 更新登录密码
	 */
	String PASS_UPDATE = URL_API_HOST + URL_SPLITTER + "appInfoMg/updatePass";

	/**
	 * 志愿者选择活动类型
	 */
	String VOLACTIVE_TYPE = URL_API_HOST + URL_SPLITTER + "appVol/showActiveType";

	/**
	 * 志愿者点击活动列表查询条件
	 */
	String VOLACTIVE_FIND = URL_API_HOST + URL_SPLITTER + "appVol/findActive2";

	/**
	 * 志愿者根据条件搜索活动数据
	 */
	String ACTIVE_LIST = URL_API_HOST + URL_SPLITTER + "appActive/findActive";

	/**
	 * 志愿者点击活动详情
	 */
	String ACTIVE_INFO = URL_API_HOST + URL_SPLITTER + "appActive/getActiveById";

	// 手机绑定修改
	String PHONE_UPDATE = URL_API_HOST + URL_SPLITTER + "appInfoMg/updateMobile";

	/**
	 * 团队地图
	 */
	String TEAMMAP_LIST = URL_API_HOST + URL_SPLITTER + "appActive/getTeamMapList";
	/**
	 * 接口地图活动
	 */
	String ACTMAP_LIST = URL_API_HOST + URL_SPLITTER + "appActive/getActMapList";

	/**
	 * 志愿者认证
	 */
	String AUTH_VERIFY_TEAM_LIST = URL_API_HOST + URL_SPLITTER + "appVol/getLeaTeamApp";

	/**
	 * 志愿者获取团队信息
	 */
	String TEAM_GET_DETAILS = URL_API_HOST + URL_SPLITTER + "appVol/appGetTeaminfo?tid=";

	/**
	 * 队长审核——》志愿者参加活动 通过
	 */
	String Team_Verify_VOL_JOIN_ACTIVE_PASS = URL_API_HOST + URL_SPLITTER
			+ "appActive/joinActivity";

	/**
	 * 队长审核——》志愿者参加活动
	 */
	String Team_Verify_VOL_JOIN_ACTIVE_DISAGREE = URL_API_HOST + URL_SPLITTER
			+ "appActive/noPassjoinAct";

	/**
	 * 队长审核——》申请加入团队 通过
	 */
	String Team_Verify_VOL_JOIN_TEAM_PASS = URL_API_HOST + URL_SPLITTER
			+ "appActive/updateJoinTeam";

	/**
	 * 队长审核——》申请加入团队
	 */
	String Team_Verify_VOL_JOIN_TEAM_DISAGREE = URL_API_HOST + URL_SPLITTER
			+ "appActive/nopassAddTeam";

	/**
	 * 开始活动加入地图
	 */
	String VOL_START_ACTIVE = URL_API_HOST + URL_SPLITTER + "appInfoMg/qdActive";

	/**
	 * 判断手机号是否可用
	 */
	String CHECK_MOBILE_ISREPET = URL_API_HOST + URL_SPLITTER + "appInfoMg/mobileRepetition?mobile=";

	/**
	 * 获得注册验证码
	 */
	String REGIST_VERIFY_CODE = URL_API_HOST + URL_SPLITTER + "appInfoMg/appPhoneYZM?mobile=";

	/**
	 * 获得注册邮箱验证码
	 */
	String REGIST_VERIFY_CODE_EMAIL = URL_API_HOST + URL_SPLITTER + "appVol/getEmailYZMapp?email=";

	/**
	 * 志愿者登录验证
	 */
	String Team_Login = URL_API_HOST + URL_SPLITTER + "appVol/Login";

	/**
	 * 团队身份的志愿者获取到我的活动列表
	 */
	String Team_GET_MY_ACTIVE = URL_API_HOST + URL_SPLITTER + "appVol/findMyActive";

	/**
	 * 团队身份的志愿者获取到我的活动列表-search
	 */
	String Team_GET_SON_ACTIVE_LIST = URL_API_HOST + URL_SPLITTER + "appVol/findMyActive";

	/**
	 * 志愿者获取活动参与人员审核-search
	 */
	String Team_GET_VOL_JOIN_ACTIVE_LIST = URL_API_HOST + URL_SPLITTER + "appActive/getVol";

	/*
	 * 志愿者加入团队审核
	 */
	String Team_Verify_JOIN_TEAM = URL_API_HOST + URL_SPLITTER + "appActive/getVolAddTeam";

	/**
	 * 审核活动状态
	 */
	String Team_Verify_SON_ACTIVE = URL_API_HOST + URL_SPLITTER + "appVol/updateActiveVerify";

	/**
	 * 志愿者注册
	 */
	String USER_NEW_REGIST = URL_API_HOST + URL_SPLITTER + "appInfoMg/registerVol";

	/**
	 * 志愿者活动列表查询
	 */
	String Vol_GET_ACTIVE_LIST = URL_API_HOST + URL_SPLITTER + "appVol/listVolActive";

	/**
	 * 志愿者活动详情
	 */
	String Vol_GET_ACTIVE_INFO = URL_API_HOST + URL_SPLITTER + "appActive/getActiveById";

	/**
	 * 根据省/市拿到团队列表
	 */
	String TEAM_SEARCH_LIST = URL_API_HOST + URL_SPLITTER + "appVol/getTeamListApp";

	/**
	 * 根据省/市拿到团队地图
	 */
	String SYMBOL_LIST = URL_API_HOST + URL_SPLITTER + "appVol/getTeamZDmap";

	/**
	 * 志愿者点击标签详情
	 */
	String SYMBOL_DETAIL = URL_API_HOST + URL_SPLITTER + "appVol/getTeamZDinfoApp";

	/**
	 * 加入团队
	 */
	String VOL_JOINTEAM = URL_API_HOST + URL_SPLITTER + "appInfoMg/joinTeam";

	/**
	 * 活动地图/搜索
	 */
	String ACTMAP_SEARCH = URL_API_HOST + URL_SPLITTER + "appActive/showSearchActive";
	/**
	 * 团队地图/搜索
	 */
	String TEAMMAP_SEARCH = URL_API_HOST + URL_SPLITTER + "appActive/showSearchTeam";

	/**
	 * 加入活动
	 */
	String VOL_JOINACTIVE = URL_API_HOST + URL_SPLITTER + "appInfoMg/joinActive";

	/**
	 * 我的二维码——获取用户验证码
	 */
	String My_PSW = URL_API_HOST + URL_SPLITTER + "appInfoMg/APPgetPass";

	/**
	 * 我的二维码——获取手机号
	 */
	String My_MOBILE = URL_API_HOST + URL_SPLITTER + "appInfoMg/getMyPhone";

	/**
	 * 实名认证
	 */
	String USER_AUTH_REALNAME = URL_API_HOST + URL_SPLITTER + "appInfoMg/updateInfoRealNew";

	/**
	 * 女子志愿者
	 */
	String USER_AUTH_WOMAN = URL_API_HOST + URL_SPLITTER + "appInfoMg/addWomenVolunteerPT";

	/**
	 * 青年志愿者
	 */
	String USER_AUTH_MEMBER = URL_API_HOST + URL_SPLITTER + "appInfoMg/addLeagueInfoTwo";

	/**
	 * 检查用户身份证是否被使用
	 */
	String CHECK_IDCARD = URL_API_HOST + URL_SPLITTER + "appInfoMg/idcardIsNews?idcard=";

	/**
	 * 检查用户邮箱是否被使用
	 */
	String CHECK_EMAIL_ISREPET = URL_API_HOST + URL_SPLITTER
			+ "appInfoMg/emailRepetition?email=";

	/**
	 * 大赛点标签赠送积分
	 */
	String VOLGAMES_SIGNIN = URL_API_HOST + URL_SPLITTER + "paraVol/qiandao";

	/**
	 * 大赛点标签点击次数
	 */
	String VOLGAMES_JOINNUM = URL_API_HOST + URL_SPLITTER + "paraVol/findJoinNumber";

	/**
	 * 大赛点标签获取名次
	 */
	String VOLGAMES_JOINNAME = URL_API_HOST + URL_SPLITTER + "paraVol/findJoinNames";

	/**
	 * 大赛点标签获取距离
	 */
	String VOLGAMES_DAYS = URL_API_HOST + URL_SPLITTER + "paraVol/distance";

	/**
	 * 志愿者活动
	 */
	String VOLACTIVITIES_LIST = URL_API_HOST + URL_SPLITTER + "appVol/getVolActivitiesList";
	/**
	 * Detail counterpart of VOLACTIVITIES_LIST. Unlike RECRUIT_DETAILS or TEAM_GET_DETAILS it ends
	 * with no "?name=", so a caller adding a query string must supply the "?" itself, and values
	 * must be percent-encoded the way the fixed queries above encode a space as %20.
	 */
	String VOLACTIVITIES_INFO = URL_API_HOST + URL_SPLITTER + "appVol/getVolActivitiesInfo";

	/**
	 * 志愿者图片
	 */
	String VOLPICTURE_LIST = URL_API_HOST + URL_SPLITTER + "appVol/getVolPictureList";
	/**
	 * Detail counterpart of VOLPICTURE_LIST under the same appVol prefix; like VOLACTIVITIES_INFO
	 * it is a bare path with no query of its own.
	 */
	String VOLPICTURE_INFO = URL_API_HOST + URL_SPLITTER + "appVol/getVolPictureInfo";

	/**
	 * 用户重置密码
	 */
	String USER_RESET_PASS = URL_API_HOST + URL_SPLITTER + "appInfoMg/findPassWord";

	/**
	 * 志愿者团队列表
	 */
	String VOLTEAM_FIND = URL_API_HOST + URL_SPLITTER + "appVol/findTeam";
	/**
	 * Follows the same find/type naming as VOLACTIVE_FIND and VOLACTIVE_TYPE, but points at the
	 * team paths findTeam and showTeamType.
	 */
	String VOLTEAM_TYPE = URL_API_HOST + URL_SPLITTER + "appVol/showTeamType";
	/**
	 * A different path from TEAM_SEARCH_LIST, which uses appVol/getTeamListApp, so the two team
	 * lists reach separate endpoints.
	 */
	String VOLTEAM_LIST = URL_API_HOST + URL_SPLITTER + "appVol/appTeamInfoList";
	/**
	 * A different path from TEAM_GET_DETAILS, which takes the team id appended directly after
	 * "tid=".
	 */
	String VOLTEAM_INFO = URL_API_HOST + URL_SPLITTER + "appVol/getVolTeamInfo";

	/**
	 * 志愿者在线留意
	 */
	String VOLONLINE_FIND = URL_API_HOST + URL_SPLITTER + "appVol/showOnlineActive";
	/**
	 * Online list and detail follow the same list/info pairing as the activity, picture and team
	 * groups above.
	 */
	String VOLONLINE_LIST = URL_API_HOST + URL_SPLITTER + "appVol/getVolOnlineList";
	/**
	 * Detail path for online items; like the other Info endpoints it is a bare path with no query
	 * string.
	 */
	String VOLONLINE_INFO = URL_API_HOST + URL_SPLITTER + "appVol/getVolOnlineInfo";

	/**
	 * 新闻
	 */
	String NEWS_LISTINFO = URL_API_HOST + URL_SPLITTER + "appNews/getNewsShortInfo";
	/**
	 * NEWS_LISTINFO and NEWS_LIST differ only in getNewsShortInfo versus getNewsShortList, so
	 * swapping the two names still compiles but reaches the other endpoint.
	 */
	String NEWS_LIST = URL_API_HOST + URL_SPLITTER + "appNews/getNewsShortList";

	/**
	 * 新闻推送
	 */
	String NEWSNOTIFY_LIST = URL_API_HOST + URL_SPLITTER + "appNews/getNewsNotifyList";
	/**
	 * Pushed-news detail under appNews, paired with NEWSNOTIFY_LIST.
	 */
	String NEWSNOTIFY_INFO = URL_API_HOST + URL_SPLITTER + "appNews/getNewsNotifyInfo";

	/**
	 * 新闻图片
	 */
	String NEWSPICTURE_LIST = URL_API_HOST + URL_SPLITTER + "appNews/getNewsPictureList";
	/**
	 * News picture list and detail use the appNews prefix, while the volunteer picture pair above
	 * uses appVol, so the two groups are not interchangeable.
	 */
	String NEWSPICTURE_INFO = URL_API_HOST + URL_SPLITTER + "appNews/getNewsPictureInfo";

	/**
	 * 新闻视频
	 */
	String NEWSVIDEO_LIST = URL_API_HOST + URL_SPLITTER + "appNews/getNewsVideoList";
	/**
	 * Video detail closes the appNews groups, each holding a list path ending in List and a detail
	 * path ending in Info.
	 */
	String NEWSVIDEO_INFO = URL_API_HOST + URL_SPLITTER + "appNews/getNewsVideoInfo";

	/**
	 * 区域操作
	 */
	String AREA_LIST = URL_API_HOST + URL_SPLITTER + "appInfoMg/aList";

	/**
	 * 检查更新
	 */
	String CHECK_UPDATE = URL_API_HOST + URL_SPLITTER + "appInfoMg/getAndroid?versions=";

	/**
	 * 注册查询登录名是否被占用
	 */
	String REGIST_LOGINNAME = URL_API_HOST + URL_SPLITTER + "appInfoMg/isLoginUsed?loginName=";

	/**
	 * 注册获取限制条件
	 */
	String REGIST_INFO = URL_API_HOST + URL_SPLITTER + "appInfoMg/register";

	/**
	 * 用户类型获取
	 */
	String USER_AUTH_TYPE = URL_API_HOST + URL_SPLITTER + "appInfoMg/volLabelsApp?vid=";

	/**
	 * 根据id获取用户信息
	 */
	String USER_INFO_BY_ID = URL_API_HOST + URL_SPLITTER + "appInfoMg/getInfoById?vid=";

	/**
	 * 登录获取验证方式
	 */
	String USER_GET_VERIFY_TYPE = URL_API_HOST + URL_SPLITTER + "appInfoMg/getEmailMobile";

	/**
	 * 检查手机号是否被使用
	 */
	String MOBILE_IS_REPEAT = URL_API_HOST + URL_SPLITTER
			+ "appInfoMg/mobileRepetition?mobile=";

	/**
	 * 注销
	 */
	String LOGIN_OUT = URL_API_HOST + URL_SPLITTER + "appInfoMg/loginOut";

	/**
	 * 首次登陆赠送积分
	 */
	String FRISTLOGIN_SCORE = URL_API_HOST + URL_SPLITTER + "appInfoMg/jfFirstLogin";

	/**
	 * 日常登陆赠送积分
	 */
	String DAILYLOGIN_SCORE = URL_API_HOST + URL_SPLITTER + "appInfoMg/jfDateLogin";
}

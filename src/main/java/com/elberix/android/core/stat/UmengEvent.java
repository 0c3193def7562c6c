/*
 * Defines the event identifiers for usage statistics, one string constant for each tracked user
 * action, such as posting, commenting, opening notifications, filtering or saving a profile. Each
 * value is a camelCase key. Where a constant's name and value differ in spelling, as
 * ENTER_OHTER_POSTS with enterOtherPosts or RESCUEUSER with rescueUser, code refers to the name
 * and any recorded event carries the value.
 */
package com.elberix.android.core.stat;

/**
 * The constants are static final String literals, so they are compile-time constants copied into
 * the calling classes, and changing a value requires rebuilding those callers too. Keep values
 * unique, because two actions that share one string could not be told apart in the counts.
 */
public class UmengEvent {
	// 发布动态
	public static final String SEND_POST = "sendPost";
	// 进入发布动态页面
	public static final String ENTER_SEND_POST = "enterSendPost";
	// 点击加号
	public static final String CLICK_PLUS = "clickPlus";
	// 点击查看更多点子
	public static final String CLICK_POST_MORE = "clickPostMore";
	// 查看约单页面
	public static final String ENTER_DATE = "enterDate";
	// 赴约
	public static final String SEND_DATE = "sendDate";
	// 在点子详情页点击评论
	public static final String CLICK_COMMENT_ICON = "clickCommentIcon";
	// 发表评论
	public static final String SEND_COMMENT = "sendComment";
	// 进入私信页面
	public static final String ENTER_DIALOG = "enterDialog";
	// 进入私信内容页面
	public static final String ENTER_DIALOG_CONTENT = "enterDialogContent";
	// 进入点子列表页面
	public static final String ENTER_IDEA_LIST = "enterIdeaList";
	// 发布点子
	public static final String SEND_IDEA = "sendIdea";
	// 进入动态详情页面
	public static final String ENTER_POST_DETAIL = "enterPostDetail";
	// 登录页面中，点击本地登录
	public static final String LOCAL_REGISTER = "localRegister";
	// 登录页面中，点击发送短信
	public static final String SEND_SMS = "sendSms";
	// 在查看动态详情页面，点击感兴趣按钮
	public static final String INTEREST_USER = "interestUser";
	// 在查看动态详情页面，点击再吹吹
	public static final String RESCUEUSER = "rescueUser";
	// 查看点子的参与者
	public static final String ENTER_RESPONSE_USERS = "enterResponseUsers";
	// 感兴趣
	public static final String RESPONSE_POST = "responsePost";
	// 查看点子的感兴趣
	public static final String ENTER_IDEA_USERS = "enterIdeaUsers";
	// 查看其它人的点子
	public static final String ENTER_OHTER_POSTS = "enterOtherPosts";
	// 查看其它人的首页
	public static final String ENTER_OTHER_HOME = "enterOtherHome";
	// 打开新消息通知
	public static final String OPEN_NEW_MESSAGE_NOTIFICATION = "openNewMessageNotification";
	// 打开周末新点子通知
	public static final String OPEN_WEEKEND_NOTIFICATION = "openWeekendNotification";
	// 在首页点击分类筛选
	public static final String CLICK_CATEGORY_SIFT = "clickCategorySift";
	// 引导页进入向导页
	public static final String USER_GUIDE = "userGuide";
	// 设置页面进入，按足迹的性别进行筛选
	public static final String SIFT_GENDER = "siftGender";
	// 设置页面中保存个人资料
	public static final String SAVE_PROFILE = "saveProfile";
	// 设置页面中上传个人头像
	public static final String UPLOAD_LOGO = "uploadLogo";
	// 外投页面发表点子
	public static final String SEND_EXTERNAL_POST = "sendExternalPost";

}

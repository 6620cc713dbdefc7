/*
 * Holds one consult article as a plain mutable bean: its text, cover, like and collection counts
 * and state, audit status, source, and the ids and titles of the articles before and after it.
 * Every field is nullable and starts as null, so code reading it must handle absent values. Status
 * and type flags are a mix of Int codes and Booleans, as the field comments note.
 */
package com.fd.spice.android.main.bean.homesquare

class ConsultVo {

    //上一篇文章ID
    var beforeConsultId: Long? = null

    //上一篇文章标题
    var beforeTitle: String? = null

    //下一篇文章ID
    var behindConsultId: Long? = null

    //下一篇文章标题
    var behindTitle: String? = null

    //咨询品种tagsId
    var breedTagIds: List<Int>? = null

    /**
     * Kept as one string, separate from the breedTagIds list above.
     */
    var breedTags: String? = null
    //收藏id
    var collectionId: Long? = null

    //收藏总数
    var collectionQuantity: Int? = null

    //咨询ID
    var consultId: Long? = null

    //文章详情
    var content: String? = null

    //封面
    var cover: String? = null

    //轮播图字符串
    var coverModel: String? = null

    //创建时间
    var createdTime: String? = null

    //是否启用：0-启用，1-未启用
    var enabled: Boolean? = null

    //是否收藏：true-收藏，false-未收藏
    var isCollection: Boolean? = null

    //是否点赞：true-点赞，false-未点赞
    var isLikes: Boolean? = null

    //是否推荐:0-否，1-是
    var isRecommend: Int? = null

    //点赞ID
    var likesId: Long? = null

    //点赞数量
    var likesQuantity: Int? = null

    //未格式化之前的文章详情
    var originalContent: String? = null

    //来源：0-商圈，1-网页
    var sourceType: Int? = null

    //来源url
    var sourceUrl: String? = null

    //审核状态：0-新增，1-提交审核，2-审核拒绝，3-审核通过
    var status: Int? = null

    //摘要
    var synopsis: String? = null

    //文章标题
    var title: String? = null

    //是否话题推荐：0-否，1-是
    var topicIcon: Boolean? = null

    //话题推荐排序(数字，从0开始)
    var topicSort: Int? = null

    //类型：0-文档，1-视频，2-其它
    var type: Int? = null

    //修改时间
    var updateTime: String? = null

    /**
     * Kept as a string, like createdTime and updateTime, rather than a parsed time.
     */
    var currentTime: String? = null

    //未读数
    var unreadCount:Long? = null


    /**
     * An Int count, unlike unreadCount, which is a Long.
     */
    var viewCount: Int? = null

}

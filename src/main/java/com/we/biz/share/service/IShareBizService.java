package com.we.biz.share.service;

import com.we.base.share.dto.ShareBizDto;
import com.we.base.share.dto.ShareDto;
import com.we.base.share.dto.ShareRangeDto;
import com.we.base.share.param.ShareAppendListParam;
import com.we.base.share.param.ShareBatchListParam;
import com.we.base.share.param.ShareDeleteParam;
import com.we.base.share.param.ShareListParam;
import com.we.biz.share.param.ShareBizAddParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * @ClassName : IShareBizService
 * @Description : 分享业务接口类
 */
public interface IShareBizService {

	/**
	 * @return 返回类型 : Object
	 * @Description : 根据参数新增分享信息
	 */
	Object add(ShareBizAddParam meta);

	/**
	 * @return 返回类型 : List
	 * @Description : 查询分享范围列表
	 */
	List<ShareRangeDto> list4ShareRange(ShareListParam param);

	/**
	 * @return 返回类型 : int
	 * @Description : 删除指定id相关的记录
	 */
	int delete(ShareDeleteParam param);

	/**
	 * @return 返回类型 : int
	 * @Description : 删除指定分享相关的记录
	 */
	int deleteByShareId(long shareId);



	/**
	 * @return 返回类型 : Page
	 * @Description : 查询指定用户相关的分享、转播的信息
	 */
	Page<ShareDto> list4quote(ShareListParam param, Page page);


	/**
	 * @return 返回类型 : Page
	 * @Description : 查询指定用户相关的分享、转播的信息
	 */
	Page<ShareBizDto> list4quote(ShareAppendListParam meta, Page page);


	/**
	 * @return 返回类型 : void
	 * @Description : 更新点击次数
	 */
	void updateClickCount(long shareId);

	/**
	 * @return 返回类型 : void
	 * @Description : 增加转发数量
	 */
	void updateQuoteCount(long shareId);

	/**
	 * @return 返回类型 : void
	 * @Description : 更新分享附件下载数量
	 */
	void updateDownCount(long shareId);

	/**
	 * @return 返回类型 : void
	 * @Description : 收藏计数+1
	 */
	void updateCollectCount(long shareId);

	/**
	 * @return 返回类型 : void
	 * @Description : 收藏计数-1
	 */
	void decreaseCollectCount(long shareId);

	/**
	 * Returns a single share matching the query fields of meta.
	 */
	ShareDto findByParam(ShareListParam meta);


	/**
	 * Same lookup as findByParam, but returns the business detail view.
	 */
	ShareBizDto findBizDetailByParam(ShareListParam meta);


	/**
	 * Fetches several shares in one call from the batch criteria in param.
	 */
	List<ShareBizDto> queryBatch(ShareBatchListParam param);
}

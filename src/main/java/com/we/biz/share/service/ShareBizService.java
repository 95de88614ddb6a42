/*
 * Keeps shares in memory in an insertion-ordered map, keyed by ids from a counter that only grows,
 * so an id is never handed out again after a delete. Every query (ranges, find, paging) goes
 * through match, which filters on the non-zero fields of the param, and page then slices those
 * matches. The map holds the same objects that add and the queries return, so a count update
 * changes a DTO a caller already holds. An unknown id is ignored by the count updates, makes
 * delete return 0 and is dropped by queryBatch.
 */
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * @ClassName : ShareBizService
 * @Description : 分享业务实现类; keeps the shares in memory, by id in the order added
 */
public class ShareBizService implements IShareBizService {
	/**
	 * Insertion order is what match, paging and the first match of findBizDetailByParam depend on;
	 * a HashMap would make those orders arbitrary.
	 */
	private final Map<Long, ShareBizDto> shares = new LinkedHashMap<>();
	/**
	 * Last id handed out; it starts at 0, so the first share gets 1.
	 */
	private long lastId;

	@Override
	public Object add(ShareBizAddParam meta) {
		ShareBizDto share = new ShareBizDto();
		// Pre-increment gives ids 1, 2, 3 in turn, and the id is set before put uses it as the
		// key.
		share.setId(++lastId);
		share.setUserId(meta.getUserId());
		share.setScopeTypes(meta.getScopeTypes());
		share.setChapterCodes(meta.getChapterCodes());
		share.setInnerType(meta.getInnerType());
		share.setInnerFormat(meta.getInnerFormat());
		shares.put(share.getId(), share);
		// The caller gets the very object kept in the map.
		return share;
	}

	@Override
	public List<ShareRangeDto> list4ShareRange(ShareListParam param) {
		List<ShareRangeDto> ranges = new ArrayList<>();
		for (ShareBizDto share : match(param)) {
			// A share added without scope types gives no ranges and does not fail the loop.
			if (share.getScopeTypes() != null) {
				for (int scopeType : share.getScopeTypes()) {
					// One range per array element, in array order, with duplicates kept.
					ranges.add(new ShareRangeDto(share.getId(), scopeType));
				}
			}
		}
		return ranges;
	}

	@Override
	public int delete(ShareDeleteParam param) {
		return deleteByShareId(param.getId());
	}

	@Override
	public int deleteByShareId(long shareId) {
		// Map.remove returns null for an absent key, so deleting the same id twice gives 1 and
		// then 0.
		return shares.remove(shareId) == null ? 0 : 1;
	}

	@Override
	public Page<ShareDto> list4quote(ShareListParam param, Page page) {
		// The overload is chosen by the param's static type; this page's list still holds
		// ShareBizDto objects.
		return page(param, page);
	}

	@Override
	public Page<ShareBizDto> list4quote(ShareAppendListParam meta, Page page) {
		return page(meta, page);
	}

	@Override
	public void updateClickCount(long shareId) {
		// An absent id gives an empty Optional, so nothing changes and nothing is thrown.
		Optional.ofNullable(shares.get(shareId)).ifPresent(s -> s.setClickCount(s.getClickCount() + 1));
	}

	@Override
	public void updateQuoteCount(long shareId) {
		Optional.ofNullable(shares.get(shareId)).ifPresent(s -> s.setQuoteCount(s.getQuoteCount() + 1));
	}

	@Override
	public void updateDownCount(long shareId) {
		Optional.ofNullable(shares.get(shareId)).ifPresent(s -> s.setDownCount(s.getDownCount() + 1));
	}

	@Override
	public void updateCollectCount(long shareId) {
		Optional.ofNullable(shares.get(shareId)).ifPresent(s -> s.setCollectCount(s.getCollectCount() + 1));
	}

	@Override
	public void decreaseCollectCount(long shareId) {
		Optional.ofNullable(shares.get(shareId)).ifPresent(s -> s.setCollectCount(s.getCollectCount() - 1));
	}

	@Override
	public ShareDto findByParam(ShareListParam meta) {
		return findBizDetailByParam(meta);
	}

	@Override
	public ShareBizDto findBizDetailByParam(ShareListParam meta) {
		List<ShareBizDto> found = match(meta);
		// The oldest matching share, or null; an all-zero param returns the first share added.
		return found.isEmpty() ? null : found.get(0);
	}

	@Override
	public List<ShareBizDto> queryBatch(ShareBatchListParam param) {
		// Results follow the order of ids, not insertion; an unknown id maps to null and is
		// filtered out, and a repeated id is returned twice.
		return param.getIds().stream().map(shares::get).filter(Objects::nonNull).collect(Collectors.toList());
	}

	/**
	 * The shares, in the order added, whose fields equal each non-zero field of param.
	 */
	private List<ShareBizDto> match(ShareListParam param) {
		// A zero field means no filter, so a param cannot pick out shares whose userId is 0.
		return shares.values().stream()
				.filter(s -> param.getId() == 0 || param.getId() == s.getId())
				.filter(s -> param.getUserId() == 0 || param.getUserId() == s.getUserId())
				.collect(Collectors.toList());
	}

	/**
	 * Sets page.total to how many shares match param and page.list to the slice for pageNo/pageSize.
	 */
	@SuppressWarnings("unchecked")
	private Page page(ShareListParam param, Page page) {
		List<ShareBizDto> found = match(param);
		// Example: 3 matches, pageNo 2, pageSize 2 gives from = min(2, 3) = 2 and end = min(4, 3)
		// = 3, one share; pageNo 3 gives from = min(4, 3) = 3 and an empty slice, not an
		// exception.
		int from = Math.min((page.getPageNo() - 1) * page.getPageSize(), found.size());
		// Total counts every match, not only those on this page.
		page.setTotal(found.size());
		// The page gets its own list rather than a subList view of found.
		page.setList(new ArrayList<>(found.subList(from, Math.min(from + page.getPageSize(), found.size()))));
		return page;
	}
}

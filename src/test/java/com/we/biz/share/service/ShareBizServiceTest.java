/*
 * Exercises ShareBizService through its interface: id assignment, ranges, deletion, paging, count
 * updates, lookups and batch queries. Each test starts from an empty store and builds shares with
 * the add helper, so the expected ids are simply the order of the add calls.
 */
package com.we.biz.share.service;

import com.we.base.share.dto.ShareBizDto;
import com.we.base.share.dto.ShareRangeDto;
import com.we.base.share.param.ShareAppendListParam;
import com.we.base.share.param.ShareBatchListParam;
import com.we.base.share.param.ShareDeleteParam;
import com.we.base.share.param.ShareListParam;
import com.we.biz.share.param.ShareBizAddParam;
import com.we.core.db.page.Page;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class ShareBizServiceTest {
	/**
	 * JUnit 4 creates a new instance for each test method, so every test gets an empty service
	 * whose ids restart at 1.
	 */
	private final IShareBizService service = new ShareBizService();

	private ShareBizDto add(long userId, int... scopeTypes) {
		ShareBizAddParam meta = new ShareBizAddParam();
		meta.setUserId(userId);
		meta.setScopeTypes(scopeTypes);
		meta.setInnerFormat("pdf");
		// The cast holds because the service returns the ShareBizDto it stored.
		return (ShareBizDto) service.add(meta);
	}

	/**
	 * Generic so one helper serves both param classes and keeps the static type that selects the
	 * list4quote overload.
	 */
	private <P extends ShareListParam> P byUser(P param, long userId) {
		param.setUserId(userId);
		return param;
	}

	@Test
	public void addGivesNextIdAndCopiesFields() {
		add(7);
		ShareBizDto share = add(8, 1, 2);
		assertEquals(2, share.getId());
		assertEquals(8, share.getUserId());
		assertArrayEquals(new int[]{1, 2}, share.getScopeTypes());
		assertEquals("pdf", share.getInnerFormat());
	}

	@Test
	public void list4ShareRangeGivesOneRangePerScopeType() {
		add(7, 3, 5);
		// Share 2 has no scope types, so only share 1's two ranges come back.
		service.add(new ShareBizAddParam());
		assertEquals(Arrays.asList(new ShareRangeDto(1, 3), new ShareRangeDto(1, 5)),
				service.list4ShareRange(new ShareListParam()));
	}

	@Test
	public void deleteRemovesOnce() {
		add(7);
		ShareDeleteParam param = new ShareDeleteParam();
		param.setId(1);
		assertEquals(1, service.delete(param));
		assertEquals(0, service.deleteByShareId(1));
	}

	@Test
	public void list4quotePagesMatchingShares() {
		add(7);
		add(8);
		add(7);
		add(7);
		Page page = new Page();
		page.setPageNo(2);
		page.setPageSize(2);
		// User 7 owns ids 1, 3 and 4; page 2 of size 2 is the slice [2, 3), which holds only id 4.
		assertSame(page, service.list4quote(byUser(new ShareListParam(), 7), page));
		assertEquals(3, page.getTotal());
		assertEquals(4, ((ShareBizDto) page.getList().get(0)).getId());
		assertEquals(1, page.getList().size());
		page.setPageNo(3);
		// Page 3 starts at min(4, 3) = 3, so the list is empty while the total stays 3.
		assertTrue(service.list4quote(byUser(new ShareAppendListParam(), 7), page).getList().isEmpty());
	}

	@Test
	public void countsChangeByOneAndUnknownIdIsIgnored() {
		ShareBizDto share = add(7);
		service.updateClickCount(1);
		service.updateQuoteCount(1);
		service.updateDownCount(1);
		service.updateCollectCount(1);
		// Two increments and one decrement leave the collect count at 1; the click update on the
		// absent id 2 changes nothing.
		service.updateCollectCount(1);
		service.decreaseCollectCount(1);
		service.updateClickCount(2);
		assertEquals(1, share.getClickCount());
		assertEquals(1, share.getQuoteCount());
		assertEquals(1, share.getDownCount());
		assertEquals(1, share.getCollectCount());
	}

	@Test
	public void findGivesFirstMatchOrNull() {
		add(7);
		add(8);
		add(8);
		assertEquals(2, service.findByParam(byUser(new ShareListParam(), 8)).getId());
		ShareListParam param = byUser(new ShareListParam(), 8);
		// Both filters must hold, and share 1 belongs to user 7, so nothing matches.
		param.setId(1);
		assertNull(service.findBizDetailByParam(param));
	}

	@Test
	public void queryBatchKeepsOrderOfIdsAndSkipsUnknown() {
		add(7);
		add(7);
		add(7);
		ShareBatchListParam param = new ShareBatchListParam();
		// Id 99 is unknown and dropped; the result keeps the order 3, then 1.
		param.setIds(Arrays.asList(3L, 99L, 1L));
		List<ShareBizDto> batch = service.queryBatch(param);
		assertEquals(2, batch.size());
		assertEquals(3, batch.get(0).getId());
		assertEquals(1, batch.get(1).getId());
	}
}

/*
 * Checks the equality expected of ShareBizAddParam: params that differ only in userId are equal
 * with equal hash codes, while arrays compare by content and order and a null array differs from
 * an empty one.
 */
package com.we.biz.share.param;

import org.junit.Test;

import static org.junit.Assert.*;

public class ShareBizAddParamTest {
	private ShareBizAddParam param(long userId, int[] scopeTypes) {
		ShareBizAddParam param = new ShareBizAddParam();
		param.setUserId(userId);
		param.setScopeTypes(scopeTypes);
		param.setChapterCodes(new String[]{"c1"});
		return param;
	}

	@Test
	public void equalityComparesArraysByContentAndIgnoresUserId() {
		ShareBizAddParam a = param(1, new int[]{1, 2});
		ShareBizAddParam b = param(2, new int[]{1, 2});
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		assertNotEquals(param(1, null), param(1, new int[0]));
		assertNotEquals(a, param(1, new int[]{2, 1}));
	}
}

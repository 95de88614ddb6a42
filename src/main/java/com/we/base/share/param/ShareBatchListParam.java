package com.we.base.share.param;

import lombok.Data;

import java.util.List;

/**
 * Ids of the shares to fetch in one call.
 */
@Data
public class ShareBatchListParam {
	/**
	 * Must not be null: queryBatch streams it without a check.
	 */
	private List<Long> ids;
}

package com.we.base.share.param;

import lombok.Data;

/**
 * Query fields of a share; a field left 0 matches every share.
 */
@Data
public class ShareListParam {
	/**
	 * 0 matches every share; ids start at 1, so 0 never names one.
	 */
	private long id;
	private long userId;
}

package com.we.base.share.param;

import lombok.Data;

/**
 * Base request body for adding a share.
 */
@Data
public class ShareAddParam {
	/** who shares */
	private long userId;
}

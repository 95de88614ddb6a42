package com.we.base.share.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One scope type of a share.
 */
@Data
@AllArgsConstructor
public class ShareRangeDto {
	/**
	 * One instance per entry of the share's scopeTypes; equals compares both fields.
	 */
	private long shareId;
	private int scopeType;
}

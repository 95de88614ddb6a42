package com.we.base.share.dto;

import lombok.Data;

/**
 * A share with its use counts.
 */
@Data
public class ShareDto {
	/**
	 * Set by the service's add, counting up from 1.
	 */
	private long id;
	private long userId;
	private int clickCount;
	private int quoteCount;
	private int downCount;
	private int collectCount;
}

package com.we.base.share.param;

import lombok.Data;

/**
 * Names the share to delete.
 */
@Data
public class ShareDeleteParam {
	/** the share's id */
	private long id;
}

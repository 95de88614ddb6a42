package com.we.base.share.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Business view of a share: ShareDto with the fields of ShareBizAddParam.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ShareBizDto extends ShareDto {
	/**
	 * Each entry becomes one ShareRangeDto in list4ShareRange; null gives none.
	 */
	private int[] scopeTypes;
	private String[] chapterCodes;
	private Long innerType;
	private String innerFormat;
}

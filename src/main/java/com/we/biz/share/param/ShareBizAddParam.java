/*
 * Holds share-creation input on top of the inherited ShareAddParam fields: scope type codes,
 * chapter codes, an inner type and an inner format. Equality, hashing and the text form compare
 * arrays by content, and they cover only these four fields, not inherited ones.
 */
package com.we.biz.share.param;

import com.we.base.share.param.ShareAddParam;
import lombok.Getter;

import java.util.Arrays;
import java.util.Objects;

public class ShareBizAddParam extends ShareAddParam {
	@Getter
	private int[] scopeTypes;
	@Getter
	private String[] chapterCodes;
	@Getter
	private Long innerType;
	@Getter
	private String innerFormat;

	/**
	 * @param scopeTypes the scopeTypes to set
	 */
	public void setScopeTypes(int[] scopeTypes) {
		// The array is kept by reference, so later changes to the caller's array show up here.
		this.scopeTypes = scopeTypes;
	}

	/**
	 * @param chapterCodes the chapterCodes to set
	 */
	public void setChapterCodes(String[] chapterCodes) {
		this.chapterCodes = chapterCodes;
	}

	/**
	 * @param innerType the innerType to set
	 */
	public void setInnerType(Long innerType) {
		this.innerType = innerType;
	}

	/**
	 * @param innerFormat the innerFormat to set
	 */
	public void setInnerFormat(String innerFormat) {
		this.innerFormat = innerFormat;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ShareBizAddParam)) return false;
		ShareBizAddParam other = (ShareBizAddParam) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual.
		if (!other.canEqual(this)) return false;
		if (!Arrays.equals(this.getScopeTypes(), other.getScopeTypes())) return false;
		if (!Arrays.deepEquals(this.getChapterCodes(), other.getChapterCodes())) return false;
		if (!Objects.equals(this.getInnerType(), other.getInnerType())) return false;
		if (!Objects.equals(this.getInnerFormat(), other.getInnerFormat())) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ShareBizAddParam;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// Arrays are hashed by content to match equals, and null fields add 0, so with every field
		// null the result is 1·59⁴ = 12117361.
		result = result * PRIME + Arrays.hashCode(this.getScopeTypes());
		result = result * PRIME + Arrays.deepHashCode(this.getChapterCodes());
		result = result * PRIME + Objects.hashCode(this.getInnerType());
		result = result * PRIME + Objects.hashCode(this.getInnerFormat());
		return result;
	}

	@Override
	public String toString() {
		return "ShareBizAddParam(scopeTypes=" + Arrays.toString(this.getScopeTypes()) + ", chapterCodes=" + Arrays.deepToString(this.getChapterCodes()) + ", innerType=" + this.getInnerType() + ", innerFormat=" + this.getInnerFormat() + ")";
	}


}

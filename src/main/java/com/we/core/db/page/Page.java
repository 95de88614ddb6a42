package com.we.core.db.page;

import lombok.Data;

import java.util.List;

/**
 * One page of a query: pageNo counts from 1; total is how many rows match in all.
 */
@Data
public class Page<T> {
	/**
	 * Must be at least 1: pageNo 0 gives a negative start, and subList throws.
	 */
	private int pageNo = 1;
	private int pageSize = 10;
	private long total;
	private List<T> list;
}

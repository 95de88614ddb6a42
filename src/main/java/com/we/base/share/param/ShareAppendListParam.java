package com.we.base.share.param;

/**
 * Same query fields as ShareListParam; picks the list4quote that returns the business view.
 */
public class ShareAppendListParam extends ShareListParam {
}

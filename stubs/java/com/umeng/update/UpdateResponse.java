package com.umeng.update;

/**
 * Stand-in for the Umeng update UpdateResponse (plain stand-in): the stand-in check never finds
 * an update, so it carries nothing.
 */
public class UpdateResponse {
}

package org.litepal.crud;

/**
 * Stand-in for LitePal's base class of stored rows (LitePal is not served here). The entities
 * extend it and call none of its members, so it holds none.
 */
public class LitePalSupport {
}

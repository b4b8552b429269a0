/*
 * Names four share targets; their declaration order fixes each constant's ordinal.
 */
package com.melreto.shared.cons;

public enum SharedType {
  QQ,
  WEIXIN,
  WEIXIN_MOMENTS,
  WEIBO
}

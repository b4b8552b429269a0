/*
 * Marker event with no data; receivers act on its type alone.
 */
package com.melreto.entity.event.mine;

public class GoToRecommendThemeEvent {
}

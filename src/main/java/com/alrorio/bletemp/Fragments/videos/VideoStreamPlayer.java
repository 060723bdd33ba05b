/*
 * Declares a public class with no fields or methods of its own.
 */
package com.alrorio.bletemp.Fragments.videos;

public class VideoStreamPlayer {
}

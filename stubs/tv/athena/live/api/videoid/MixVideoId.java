package tv.athena.live.api.videoid;

/** Stand-in for the media SDK's id of the mixed video stream of a channel. */
public class MixVideoId {
}

// Stands in for the RTC providers' network behind the TRTC, AliRTC and Agora stand-ins: the channels and the streams in them.
package rtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Channels by their id, each with the members' streams brought into it and the local engines that
 * joined it. An engine that joins is told of every stream already in the channel, then of each one
 * brought in while it stays; reset() empties every channel.
 */
public final class RtcNetwork {
    private static final Map<String, Set<String>> streams = new HashMap<>();
    private static final Map<String, List<Consumer<String>>> joined = new HashMap<>();

    private RtcNetwork() {
    }

    /** Brings the stream of another member (userId) into the channel. */
    public static synchronized void publish(String channel, String userId) {
        if (streams.computeIfAbsent(channel, k -> new LinkedHashSet<>()).add(userId)) {
            for (Consumer<String> arrival : new ArrayList<>(joined.getOrDefault(channel, new ArrayList<>()))) {
                arrival.accept(userId);
            }
        }
    }

    /** Joins the channel: arrival is given the user id of each stream in it, now and later, until leave. */
    public static synchronized void join(String channel, Consumer<String> arrival) {
        joined.computeIfAbsent(channel, k -> new ArrayList<>()).add(arrival);
        for (String userId : new ArrayList<>(streams.getOrDefault(channel, new LinkedHashSet<>()))) {
            arrival.accept(userId);
        }
    }

    public static synchronized void leave(String channel, Consumer<String> arrival) {
        List<Consumer<String>> members = joined.get(channel);
        if (members != null) {
            members.remove(arrival);
        }
    }

    public static synchronized void reset() {
        streams.clear();
        joined.clear();
    }
}

package stubserver;

/** The paths of the screens from other versions: job posts, dream plan, points mall, micro-charity. */
class OtherRoutes {
	static void register(final StubServer s) {
	}
}

package stubserver;

/** The home screen's paths. */
class HomeRoutes {
	static void register(StubServer s) {
	}
}

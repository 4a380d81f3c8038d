package stubserver;

/** The teams paths: lists, search, details, joining, the teams and stations maps. */
class TeamRoutes {
	static void register(final StubServer s) {
	}
}

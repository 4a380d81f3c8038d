package stubserver;

/** The personal centre's paths: my activities, points, hours, authentications, profile. */
class PersonalRoutes {
	static void register(final StubServer s) {
	}
}

/**
 * Opens all packages to reflection, exports the settings package, and passes its annotation and
 * config schema dependencies on to readers.
 */
open module com.e1c.g5rt.usermanager.repo.config {
	requires transitive com.e1c.annotations;
	requires transitive com.e1c.chassis.config.schema;
	requires com.e1c.g5i18n;

	exports com.e1c.g5rt.usermanager.repo.config;
}

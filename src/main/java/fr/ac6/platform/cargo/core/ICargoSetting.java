package fr.ac6.platform.cargo.core;

/**
 * Constants and settings used by Cargo package
 */
public interface ICargoSetting {
	/** Default build dependency for Cargo packages */
	public final static String CARGO_NATIVE_PACKAGE_NAME = "cargo-native";
}

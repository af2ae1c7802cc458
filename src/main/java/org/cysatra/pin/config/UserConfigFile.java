package org.cysatra.pin.config;

/**
 * The file the user's chip configuration is saved to, and whether it holds unsaved changes.
 */
public class UserConfigFile {
	public enum ConfigFileStateType {
		clean, dirty
	}

	private static UserConfigFile fInstance = new UserConfigFile();
	private ConfigFileStateType configFileState = ConfigFileStateType.clean;
	private String configFileName;

	public static UserConfigFile getDefault() {
		return fInstance;
	}

	public ConfigFileStateType getConfigFileState() {
		return configFileState;
	}

	public String getConfigFileName() {
		return configFileName;
	}

	public void setConfigFileName(String configFileName) {
		this.configFileName = configFileName;
	}
}

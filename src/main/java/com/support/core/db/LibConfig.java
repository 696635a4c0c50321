package com.support.core.db;

/**
 * Base of the projects' configuration classes.
 */
public class LibConfig {
}

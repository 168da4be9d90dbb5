/*
 * Empty Dagger module that currently adds no bindings to the graph.
 */
package ru.cydenix.kladoiskatel.di

import dagger.Module

@Module
class CoreModule

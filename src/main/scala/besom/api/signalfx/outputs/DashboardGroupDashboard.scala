/*
 * Models one dashboard entry of a dashboard group and decodes it from output data through a
 * Decoder that needs a Context. Two sets of extension methods let callers read each field straight
 * from an Output, or from an Output holding an Option, without writing their own map.
 */
package besom.api.signalfx.outputs

import besom.internal.{Context, Decoder, Output}

/**
 * The constructor is private, so code outside the companion cannot build values directly.
 */
final case class DashboardGroupDashboard private (
  configId: Option[String],
  dashboardId: String,
  descriptionOverride: Option[String],
  filterOverrides: Option[List[besom.api.signalfx.outputs.DashboardGroupDashboardFilterOverride]],
  nameOverride: Option[String],
  variableOverrides: Option[List[besom.api.signalfx.outputs.DashboardGroupDashboardVariableOverride]]
)

object DashboardGroupDashboard:
  /**
   * A Context must be in scope wherever this decoder is summoned.
   */
  given decoder(using Context): Decoder[DashboardGroupDashboard] =
    Decoder.derived[DashboardGroupDashboard]

  given outputOps: {} with
    extension (output: Output[DashboardGroupDashboard])
      def configId: Output[Option[String]]                = output.map(_.configId)
      def dashboardId: Output[String]                     = output.map(_.dashboardId)
      def descriptionOverride: Output[Option[String]]     = output.map(_.descriptionOverride)
      def filterOverrides: Output[Option[List[DashboardGroupDashboardFilterOverride]]] = output.map(_.filterOverrides)
      def nameOverride: Output[Option[String]]            = output.map(_.nameOverride)
      def variableOverrides: Output[Option[List[DashboardGroupDashboardVariableOverride]]] = output.map(_.variableOverrides)

  /**
   * Optional fields use flatMap so that an absent entry and a present entry without the field both
   * collapse to a single None.
   */
  given optionOutputOps: {} with
    extension (output: Output[Option[DashboardGroupDashboard]])
      def configId: Output[Option[String]] = output.map(_.flatMap(_.configId))
      /**
       * Only map is needed here because dashboardId is required; it is optional only when the
       * whole entry is None.
       */
      def dashboardId: Output[Option[String]] = output.map(_.map(_.dashboardId))
      def descriptionOverride: Output[Option[String]] = output.map(_.flatMap(_.descriptionOverride))
      def filterOverrides: Output[Option[List[DashboardGroupDashboardFilterOverride]]] = output.map(_.flatMap(_.filterOverrides))
      def nameOverride: Output[Option[String]] = output.map(_.flatMap(_.nameOverride))
      def variableOverrides: Output[Option[List[DashboardGroupDashboardVariableOverride]]] = output.map(_.flatMap(_.variableOverrides))

/*
 * Models one permission entry of a dashboard's access-control list, with a decoder that builds it
 * from provider output and extension accessors that read its fields from an Output or an Output of
 * Option.
 */
package besom.api.signalfx.outputs

import besom.internal.{Output, Context, Decoder}

final case class DashboardPermissionsAcl private (
  actions: Option[List[String]],
  principalId: String,
  principalType: String
)

object DashboardPermissionsAcl:

  /**
   * The derived decoder is available only where a Context is in scope.
   */
  given decoder(using Context): Decoder[DashboardPermissionsAcl] =
    Decoder.derived[DashboardPermissionsAcl]


  given outputOps: {} with
    extension (output: Output[DashboardPermissionsAcl])
      def actions: Output[Option[List[String]]] = output.map(_.actions)
      def principalId: Output[String] = output.map(_.principalId)
      def principalType: Output[String] = output.map(_.principalType)

  given optionOutputOps: {} with
    extension (output: Output[Option[DashboardPermissionsAcl]])
      /**
       * flatMap gives a single None whether the entry or its actions list is missing, so callers
       * cannot tell which one was absent.
       */
      def actions: Output[Option[List[String]]] = output.map(_.flatMap(_.actions))
      def principalId: Output[Option[String]] = output.map(_.map(_.principalId))
      def principalType: Output[Option[String]] = output.map(_.map(_.principalType))
